/*
 * Loads assignments through the repository held by AssignmentDependencies and maps the reply to an
 * AssignmentResult. Success passes its data as the list, ErrorResult yields a network-unreachable
 * message and EmptyResult a no-connection message. Any other type gives a result with neither a
 * list nor an error.
 */
package assignment.reject

import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R

internal class FetchAssignmentsCoroutine(
    private val holder: AssignmentDependencies,
) {
    suspend operator fun invoke(): AssignmentResult {
        val result = holder.assignmentsRepository.fetchAssignments()

        return when (result) {
            is Success -> {
                return AssignmentResult(result.data)
            }

            else -> {
                AssignmentResult().apply {
                    if (result is ErrorResult) {
                        this.error = R.string.error_network_unreachable
                    }

                    if (result is EmptyResult) {
                        error = R.string.error_login_no_connection
                    }
                }
            }
        }
    }
}
