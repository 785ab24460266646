/*
 * Sends a recall acknowledgement with the client version and GPS flag, and reports only whether
 * the reply was a Success; no error message is ever set.
 */
package assignment.reject

import larm.repository.Success
import se.callanex.larm.assignment.data.AssignmentsRepository

internal class AcknowledgeRecallUseCase(
    private val assignmentsRepository: AssignmentsRepository
) {
    suspend fun acknowledgeRecall(id: String, clientVersion: String, gps: Boolean): AcknowledgeRecallResult {
        val result = assignmentsRepository.acknowledgeRecall(id, clientVersion, gps)
        return AcknowledgeRecallResult().apply {
            isSuccessful = result is Success
        }
    }
}
