/*
 * Pairs an assignment with its distance, which defaults to UnknownDistance when none is given.
 */
package app.assignments

import assignment.reject.Distance
import assignment.reject.UnknownDistance
import se.callanex.larm.core.data.models.Assignment

data class AssignmentDistance(
    val assignment: Assignment,
    val distance: Distance = UnknownDistance
)
