/*
 * Fills in route distances for the listed request assignments, one at a time on the distance use
 * case's dispatcher, then writes the new list back with the loading flag cleared.
 */
package app.assignments

import kotlinx.coroutines.withContext

internal suspend fun calculateDistancesRoutine(viewModel: AssignmentsViewModel) {
  viewModel.updateState { copy(isLoading = true) }
  viewModel.uiState.assignments.map { item ->
    val assignment = item.assignment
    // Info items and non-requests keep their item as it is.
    if (assignment.isInfo || !assignment.isRequest()) {
      item
    } else {
      val target = assignment.location
      val distance = withContext(viewModel.getDistanceUseCase.defaultDispatcher) {
        viewModel.getDistanceUseCase.routeDistance(target)
      }
      AssignmentDistance(
        assignment = assignment,
        distance = distance,
      )
    }
  }.also {
    viewModel.updateState { copy(isLoading = false, assignments = it) }
  }
}
