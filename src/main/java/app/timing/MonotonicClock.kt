package app.timing

/** The reading that monotonic time marks count from. */
object MonotonicClock {
    val zero: Long = System.nanoTime()
}
