package assignment.reject

/**
 * The distance a request card shows: none yet ([UnknownDistance]), a message why there is none
 * ([DistanceError]) or the route's duration and length ([DistanceResult]).
 */
sealed class Distance

object UnknownDistance : Distance()

/** [message] is a string resource id. */
internal class DistanceError(val message: Int) : Distance()
