/*
 * Rejects an assignment with a reason, reloads the list on success, and sets the assignment as the
 * recalled one when the result reports it rejected. RejectAssignmentRoutine wraps this as a
 * suspend lambda that takes a CoroutineScope.
 */
package app.assignments

import se.callanex.larm.core.data.models.Assignment

internal suspend fun rejectAssignmentRoutine(
  viewModel: AssignmentsViewModel,
  assignment: Assignment,
  reason: String,
) {
  val assignmentId = assignment.assignmentId
  // accepted holds the alert group's external id as text and goes in as the second argument.
  val accepted = assignment.alertGroupExternalId.toString()
  val rejectResult = viewModel.rejectAssignmentUseCase.rejectAssignment(assignmentId, accepted, reason)

  if (rejectResult.isSuccessful) {
    viewModel.loadAssignments()
  }

  if (rejectResult.isRejected){
    viewModel.updateState { copy(recalledAssignment = assignment) }
  }
}

/** [rejectAssignmentRoutine] as a coroutine's body. */
internal class RejectAssignmentRoutine(
  private val viewModel: AssignmentsViewModel,
  private val assignment: Assignment,
  private val reason: String,
  completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
  override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = rejectAssignmentRoutine(viewModel, assignment, reason)
}
