/*
 * A Distance outcome that carries the finished route text to show.
 */
package assignment.reject

internal class DistanceResult(val text: String) : Distance()
