package app.assignments

import se.callanex.larm.core.data.models.Assignment

internal suspend fun rejectAssignmentRoutine(
  viewModel: AssignmentsViewModel,
  assignment: Assignment,
  reason: String,
) {
  val assignmentId = assignment.assignmentId
  val accepted = assignment.alertGroupExternalId.toString()
  val rejectResult = viewModel.rejectAssignmentUseCase.rejectAssignment(assignmentId, accepted, reason)

  if (rejectResult.isSuccessful) {
    viewModel.loadAssignments()
  }

  // Reload and recalledAssignment are independent, so either, both or neither may happen.
  if (rejectResult.isRejected){
    viewModel.updateState { copy(recalledAssignment = assignment) }
  }
}
