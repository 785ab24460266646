/*
 * Holds a fetched assignment list, or a null list with a string resource id in error explaining
 * the failure. Equality and hash compare both the list and the error, with a null value hashing as
 * 0.
 */
package assignment.reject

import se.callanex.larm.core.data.models.Assignment

internal class AssignmentResult(
    val assignments: List<Assignment>? = null,
) {
    var error: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssignmentResult) return false
        if (assignments != other.assignments) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = assignments?.hashCode() ?: 0
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AssignmentResult(assignments=$assignments, error=$error)"
    }
}
