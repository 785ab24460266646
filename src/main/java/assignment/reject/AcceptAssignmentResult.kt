/*
 * Carries the outcome of accepting an assignment: a success flag with the accepted assignment, or,
 * on failure, a flag for the acceptance limit and an optional string resource id for the message.
 * Equality, hash and text cover both constructor values and both mutable fields, so two results
 * compare by value.
 */
package assignment.reject

import se.callanex.larm.core.data.models.Assignment

internal class AcceptAssignmentResult(
    val isSuccessful: Boolean = false,
    val assignment: Assignment? = null
) {
    var hasReachedMaxAcceptance = false
    /**
     * A string resource id for the message to show, or null when there is none.
     */
    var error: Int? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AcceptAssignmentResult) return false
        if (isSuccessful != other.isSuccessful) return false
        if (assignment != other.assignment) return false
        if (hasReachedMaxAcceptance != other.hasReachedMaxAcceptance) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isSuccessful.hashCode()
        result = 31 * result + (assignment?.hashCode() ?: 0)
        result = 31 * result + hasReachedMaxAcceptance.hashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AcceptAssignmentResult(isSuccessful=$isSuccessful, assignment=$assignment, hasReachedMaxAcceptance=$hasReachedMaxAcceptance, error=$error)"
    }
}
