/*
 * Measures time elapsed since a monotonic nanosecond reading, offset by MonotonicClock.zero. It
 * returns a Duration that turns infinite instead of wrapping when the subtraction overflows.
 */
package app.timing

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import w.s_2

abstract class TimeSpan : Comparable<TimeSpan> {

    companion object {

        // Time passed since the given monotonic reading, saturating to infinity when the difference overflows
        @JvmStatic
        fun elapsedSince(startTime: Long): Duration {
            val now = System.nanoTime() - MonotonicClock.zero
            val unit = DurationUnit.NANOSECONDS
            // This test matches only Long.MAX_VALUE and Long.MIN_VALUE, so an infinite start gives
            // an infinite elapsed time of the opposite sign.
            if ((startTime - 1L) or 1L == Long.MAX_VALUE) {
                // the start reading is itself infinite
                return -(if (startTime < 0L) -Duration.INFINITE else Duration.INFINITE)
            }
            val difference = now - startTime
            // This is the sign test for overflow in now minus startTime: the result's sign differs
            // from now's and matches startTime's.
            if (((difference xor now) and (difference xor startTime).inv()) < 0L) {
                val milliUnit = DurationUnit.MILLISECONDS
                if (unit < milliUnit) {
                    val unitsPerMilli = s_2.c(1L, milliUnit, unit)
                    // The value is rebuilt from quotient and remainder by unitsPerMilli and added
                    // as Durations, not taken from one overflowing Long subtraction.
                    val millis = now / unitsPerMilli - startTime / unitsPerMilli
                    val remainder = now % unitsPerMilli - startTime % unitsPerMilli
                    return millis.toDuration(milliUnit) + remainder.toDuration(unit)
                }
                return -(if (difference < 0L) -Duration.INFINITE else Duration.INFINITE)
            }
            return difference.toDuration(unit)
        }
    }
}
