/*
 * Accepts one assignment, hands it to the caller on success, then records the max-acceptance flag
 * and any error in the view model's state.
 */
package app.assignments

import se.callanex.larm.core.data.models.Assignment

internal suspend fun acceptAssignmentRoutine(
  viewModel: AssignmentsViewModel,
  assignmentId: String,
  onAccepted: (Assignment) -> Unit,
) {
  val acceptResult = viewModel.acceptAssignmentUseCase.acceptAssignment(assignmentId)
  if (acceptResult.isSuccessful) {
    acceptResult.assignment?.let { onAccepted(it) }
  }
  viewModel.updateState { copy(hasReachedMaxAcceptance = acceptResult.hasReachedMaxAcceptance) }
  // A null error leaves any earlier error in the state as it is.
  if (acceptResult.error != null) {
    viewModel.updateState { copy(error = acceptResult.error) }
  }
}
