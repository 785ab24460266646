/*
 * Parses ISO-8601 duration text into a packed Long duration, and provides the helpers that build
 * that packed form, plus range clamps and a coroutine bridge for a pending task. A duration is a
 * Long whose lowest bit marks its form: durationOfNanos shifts a nanosecond count left and leaves
 * the bit clear, while storeLongDuration shifts milliseconds left and sets it. parseIsoDuration
 * reads each number and unit, turns it into a packed value through toDuration or the nanos/millis
 * builders, and sums the parts with DurationArithmetic.plus before negating on a leading minus.
 * awaitTask suspends a coroutine until a PendingTask completes, then resumes it with the task's
 * result or exception.
 */
package app.duration

import callbacks.ContinuationFailureListener
import cancellation.CancelSignal
import continuations.ContinuationSuccessListener
import durations.DurationArithmetic
import handlers.CancelHandler
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import tasks.ExecutorListener
import tasks.ListenerExecutors
import tasks.PendingTask
import units.DurationUnitConversions

/**
 * Accepts an optional sign, then P, a day part with only D, then an optional T followed by H, M
 * and S. For example, "-PT1.5S" records a minus, skips P, enters the time part at T, reads "1.5"
 * with unit S, adds 1 second plus 0.5 converted to nanoseconds, and then negates the sum. Empty
 * text, a missing P, or nothing after P throws IllegalArgumentException.
 */
fun parseIsoDuration(text: String): Long {
    var pos = 0
    if (text.isEmpty()) throw IllegalArgumentException("The string is empty")

    var result = 0L
    // At first this holds whether any sign is present; the next step reuses it to mean the sign is
    // a minus, so "+P1D" gives false and "-P1D" gives true.
    var timeComponentSign = text[0] == '+' || text[0] == '-'
    if (timeComponentSign) {
        timeComponentSign = text.startsWith('-')
        pos++
    }
    // A lone sign such as "-" fails here, before text[pos] is read.
    require(text.length > pos) { "No components" }

    var parsingDayPart = true
    if (text[pos++] != 'P') throw IllegalArgumentException()
    if (pos == text.length) throw IllegalArgumentException()

    var prevUnitType: DurationUnit? = null
    while (pos < text.length) {
        if (text[pos] == 'T') {
            // A second T, or a T that ends the text as in "P1DT", throws.
            if (!parsingDayPart || ++pos == text.length) throw IllegalArgumentException()
            parsingDayPart = false
            continue
        }

/*** Parse a number (integer or fraction part):  ***/

        val startPos = pos
        // Signs and dots are scanned as part of the number, so "1-2" is taken whole and only
        // rejected later, when it is parsed as a Long.
        while (pos < text.length && (text[pos] in '0'..'9' || text[pos] in "+-.")) pos++

        val numberString = text.substring(startPos, pos)
        // Fires when a unit letter has no digits before it, as in "PD" or "PTH".
        if (numberString.isEmpty()) throw IllegalArgumentException()

/*** Parse a unit designator:  ***/

        val unitChar = text.getOrNull(pos++) ?: throw IllegalArgumentException("Missing unit for value $numberString")

        // Before T only D is allowed, and after T only H, M and S, so "P1M" (a month) throws.
        val unitType =
            if (parsingDayPart) {
                if (unitChar == 'D') DurationUnit.DAYS else throw IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: $unitChar")
            } else when (unitChar) {
                'H' -> DurationUnit.HOURS
                'M' -> DurationUnit.MINUTES
                'S' -> DurationUnit.SECONDS
                else -> throw IllegalArgumentException("Invalid duration ISO time unit: $unitChar")
            }

        // DurationUnit is ordered from nanoseconds up to days, so requiring each unit to be
        // strictly smaller than the one before rejects both "PT1M1H" and a repeated "PT1H1H".
        if (prevUnitType != null) require(prevUnitType > unitType) { "Unexpected order of duration components" }
        prevUnitType = unitType

        val dotIndex = numberString.indexOf('.')
        // Only seconds take a fraction. A dot on another unit, or a leading dot as in ".5S", goes
        // to the else branch, where toLong inside parseLongValue throws.
        if (unitType == DurationUnit.SECONDS && dotIndex > 0) {
            val wholePart = DurationArithmetic.plus(result, parseLongValue(numberString.substring(0, dotIndex)).toDuration(unitType))
            val fraction = numberString.substring(dotIndex).toDouble()
            val fractionNanos = DurationUnitConversions.convertFractional(fraction, unitType, DurationUnit.NANOSECONDS)
            if (fractionNanos.isNaN()) throw IllegalArgumentException("Duration value cannot be NaN.")
            val wholeNanos = fractionNanos.roundToLong()
            // If the rounded nanosecond count lies inside the tested range, it is packed as
            // nanoseconds; otherwise the fraction is converted again, to milliseconds, and packed
            // in millisecond form.
            result = DurationArithmetic.plus(
                wholePart,
                if (-4611686018426999999L <= wholeNanos && wholeNanos < 4611686018427000000L) durationOfNanos(wholeNanos)
                else durationOfMillis(DurationUnitConversions.convertFractional(fraction, unitType, DurationUnit.MILLISECONDS).roundToLong())
            )
        } else {
            result = DurationArithmetic.plus(result, parseLongValue(numberString).toDuration(unitType))
        }
    }
    // The sign applies to the total, so "-P1DT2H" is minus 26 hours, not minus one day plus two
    // hours.
    return if (timeComponentSign) DurationArithmetic.negate(result) else result
}
/**
 * Returns the larger of the two values, and coerceAtMost returns the smaller; when they are equal,
 * both return a.
 */
fun coerceAtLeast(a: Float, b: Float): Float = if (a < b) b else a
fun coerceAtMost(a: Float, b: Float): Float = if (a > b) b else a
/**
 * Clamps the value into the closed range. A minimum equal to the maximum is allowed and returns
 * that bound, while a minimum above the maximum throws.
 */
fun coerceIn(value: Double, minimumValue: Double, maximumValue: Double): Double {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}
fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}
fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}
/**
 * Also clamps millisecond counts before they are packed in millisecond form.
 */
fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
    if (minimumValue > maximumValue) {
        throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    }
    if (value < minimumValue) return minimumValue
    if (value > maximumValue) return maximumValue
    return value
}
/**
 * Either bound may be null to leave that side open. With both bounds present, an empty range
 * throws; with only one present, only that side is checked, so value 7 with min null and max 5
 * returns 5.
 */
fun coerceIn(value: Int, minimumValue: Int?, maximumValue: Int?): Comparable<Int> {
    if (minimumValue != null && maximumValue != null) {
        if (minimumValue > maximumValue) {
            throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
        }
        if (value < minimumValue) return minimumValue
        if (value > maximumValue) return maximumValue
    } else {
        if (minimumValue != null && value < minimumValue) return minimumValue
        if (maximumValue != null && value > maximumValue) return maximumValue
    }
    return value
}

// Millisecond durations are stored shifted left with the lowest bit set.
fun storeLongDuration(millis: Long): Long = (millis shl 1) + 1L
/**
 * Values inside the tested range are scaled to nanoseconds and packed in nanosecond form: 1500
 * becomes 1_500_000_000 ns, stored as 3_000_000_000. Larger values are clamped and packed as
 * milliseconds; for example, storeLongDuration turns 5 into 11.
 */
fun durationOfMillis(normalMillis: Long): Long =
    if (-4611686018426L <= normalMillis && normalMillis < 4611686018427L) durationOfNanos(
        normalMillis * 1_000_000L
    )
    else storeLongDuration(coerceIn(normalMillis, -4611686018427387903L, 4611686018427387903L))

// Nanosecond durations are stored shifted left with the lowest bit clear.
fun durationOfNanos(normalNanos: Long): Long = normalNanos shl 1

/**
 * Strings of at most 16 characters after the sign go straight to toLong, with a leading + stripped
 * first. Longer all-digit strings saturate to Long.MIN_VALUE or Long.MAX_VALUE according to their
 * sign. Any non-digit, or an empty string, makes toLong throw NumberFormatException.
 */
fun parseLongValue(text: String): Long {
    val len = text.length
    val start = if (len > 0 && text[0] in "+-") 1 else 0
    if (len - start <= 16) return (if (text.startsWith("+")) text.drop(1) else text).toLong()

    for (i in start..text.lastIndex) {
        if (text[i] !in '0'..'9') return (if (text.startsWith("+")) text.drop(1) else text).toLong()
    }
    return if (text[0] == '-') Long.MIN_VALUE else Long.MAX_VALUE
}
/**
 * Suspends until the task completes. If it has already completed, the continuation resumes at once
 * with the result or with the stored exception, which must be non-null on failure. Otherwise,
 * success and failure listeners are queued on the default executor to resume it later.
 */
suspend fun PendingTask.awaitTask(): Any? = suspendCancellableCoroutine { cont ->
    cont.invokeOnCancellation(CancelHandler(CancelSignal.INSTANCE, 5))
    val isComplete = synchronized(lock) { complete }
    if (isComplete) {
        if (isSuccessful) {
            cont.resumeWith(Result.success(result))
        } else {
            val error = synchronized(lock) { exception as Exception? }
            cont.resumeWith(Result.failure(error!!))
        }
    } else {
        val executor = ListenerExecutors.DEFAULT
        listeners.add(ExecutorListener(executor, ContinuationSuccessListener(cont)))
        // Deliver right away when the task completed while the listener was being added.
        if (synchronized(lock) { complete }) listeners.flush(this@awaitTask)
        // The failure listener repeats the same add-then-flush step, so a completion that lands
        // between the two adds still reaches it.
        listeners.add(ExecutorListener(executor, ContinuationFailureListener(cont)))
        if (synchronized(lock) { complete }) listeners.flush(this@awaitTask)
    }
}

/**
 * Keeps the range's bounds and uses the given step, so (1..10).withStep(3) yields 1, 4, 7, 10; a
 * zero or negative step throws.
 */
fun IntRange.withStep(step: Int): IntProgression {
    require(step > 0) { "Step must be positive, was: $step." }
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}
/**
 * Units up to seconds convert straight to nanoseconds; coarser units go through the Long overload,
 * which checks the range.
 */
fun Int.toDuration(unit: DurationUnit): Long =
    if (unit <= DurationUnit.SECONDS) durationOfNanos(DurationUnitConversions.convert(this.toLong(), unit, DurationUnit.NANOSECONDS)) else this.toLong().toDuration(unit)
fun Long.toDuration(unit: DurationUnit): Long {
    // This is the largest count in the given unit whose nanosecond value stays within the bound.
    // Values inside plus or minus this count, such as 2 hours, are packed as nanoseconds; larger
    // ones are converted to milliseconds, clamped and packed in millisecond form.
    val maxNsInUnit = DurationUnitConversions.convert(4611686018426999999L, DurationUnit.NANOSECONDS, unit)
    return if (this in -maxNsInUnit..maxNsInUnit) {
        durationOfNanos(DurationUnitConversions.convert(this, unit, DurationUnit.NANOSECONDS))
    } else {
        val millis = DurationUnitConversions.convertWithOverflow(this, unit, DurationUnit.MILLISECONDS)
        storeLongDuration(coerceIn(millis, -4611686018427387903L, 4611686018427387903L))
    }
}
infix fun Int.until(to: Int): IntRange {
    // Without this check, to - 1 would wrap around to Int.MAX_VALUE; otherwise, for example, 0
    // until 3 gives 0..2.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return this..to - 1
}
