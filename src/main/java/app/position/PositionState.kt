package app.position

/** The device's position as the profile shows it: known or not, a tick count and whether a sweep runs. */
data class PositionState(
    val isKnownPosition: Boolean = false,
    val ticker: Int = 0,
    val sweepRunning: Boolean = false,
)
