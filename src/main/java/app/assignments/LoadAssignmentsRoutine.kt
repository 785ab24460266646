package app.assignments

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.core.data.models.Assignment

 internal suspend fun loadAssignmentsRoutine(viewModel: AssignmentsViewModel) {
  // Building a new UiState instead of copying keeps both lists visible but resets error, recalled
  // and rejected assignments and the max-acceptance flag.
  viewModel.updateState {
    UiState(
      isLoading = true,
      assignments = assignments,
      archivedAssignments = archivedAssignments,
    )
  }

  val result = withContext(viewModel.getAssignmentsUseCase.defaultDispatcher) {
    viewModel.getAssignmentsUseCase.fetchAssignments()
  }

  // A null fetch result gives an empty active list but a null archived list. Both are sorted by
  // the end of the accept window.
  val activeByAssignmentDistance: List<AssignmentDistance> = result
    .assignments?.filter { it.stateConfiguration.current in AssignmentState.activeStates }
    ?.sortedBy { it.acceptTimeout.endUtc }?.map { AssignmentDistance(it) }
    ?: emptyList()

  val archivedAssignments: List<Assignment>? = result.assignments?.filter {
    it.stateConfiguration.current in AssignmentState.archivedStates
  }?.sortedBy { it.acceptTimeout.endUtc }

  // A recall waiting for the agent's answer is asked about: yes or no where the recall may be
  // rejected, else it is only acknowledged. One is asked at a time (a dialog closes the one before
  // it); the answer's reload asks the next.
  val listed = activeByAssignmentDistance.map { it.assignment }
  val recalled = listed.firstOrNull { it.stateConfiguration.isRecalledAssignment }

  viewModel.updateState {
    UiState(
      isLoading = false,
      assignments = activeByAssignmentDistance,
      archivedAssignments = archivedAssignments,
      error = result.error,
      recalledAssignment = recalled,
      rejectedAssignment = listed.firstOrNull { it.stateConfiguration.canRejectAssignment }.takeIf { recalled == null },
    )
  }

  // Distances are filled in afterwards so the list shows up right away
  viewModel.viewModelScope.launch {
    calculateDistancesRoutine(viewModel)
  }
}
