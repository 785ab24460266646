package assignment.reject

import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.assignment.data.AssignmentsRepository

internal class RejectAssignmentResult(val isSuccessful: Boolean, val isRejected: Boolean)

internal class RejectAssignmentUseCase(
    private val assignmentsRepository: AssignmentsRepository
) {
    /**
     * isRejected: the server refused with 409, the assignment can no longer be rejected (it was
     * recalled).
     */
    suspend fun rejectAssignment(assignmentId: String, agentStateProductTypeId: String, reason: String): RejectAssignmentResult {
        val result = assignmentsRepository.rejectAssignment(assignmentId, agentStateProductTypeId, reason)
        return RejectAssignmentResult(result is Success, result is ErrorResult && result.code == 409)
    }
}
