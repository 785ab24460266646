/*
 * Sends the agent's answer to a recall and reloads the list only when the call succeeded.
 */
package app.assignments

internal suspend fun recallAssignmentRoutine(
  viewModel: AssignmentsViewModel,
  assignmentId: String,
  alarmExternalId: String,
  accepted: Boolean,
) {
  val recallResult = viewModel.recallAssignmentUseCase.acknowledgeRecall(assignmentId, alarmExternalId, accepted)
  if (recallResult.isSuccessful) {
    viewModel.loadAssignments()
  }
}
