/*
 * Turns the repository's reply to an accept request into an AcceptAssignmentResult. A Success
 * becomes a successful result holding the converted assignment. Failures become an unsuccessful
 * result that carries either the acceptance-limit flag or a string resource id for the message.
 */
package assignment.reject

import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import app.util3.toAssignment
import se.callanex.larm.R
import se.callanex.larm.assignment.data.AssignmentsRepository

internal class AcceptAssignmentUseCase(
    private val assignmentsRepository: AssignmentsRepository
) {
    suspend fun acceptAssignment(id: String): AcceptAssignmentResult {
        val result = assignmentsRepository.acceptAssignment(id)

        return when (result) {
            is Success -> {
                return AcceptAssignmentResult(true, result.data.toAssignment())
            }

            else -> {
                // A result that is neither ErrorResult nor EmptyResult falls through with
                // isSuccessful false, no error and no limit flag.
                AcceptAssignmentResult().apply {
                    if (result is ErrorResult) {
                        // HTTP 409 signals that the acceptance limit has been reached
                        hasReachedMaxAcceptance = result.code == 409
                        // For example, code 500 sets error to action_confirm_error_message, while
                        // 409 leaves error null and only the flag true.
                        if (!hasReachedMaxAcceptance) {
                            error = R.string.action_confirm_error_message
                        }
                    }

                    if (result is EmptyResult) {
                        error = R.string.error_login_no_connection
                    }
                }
            }
        }
    }
}
