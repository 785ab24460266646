/*
 * Waits out an assignment's accept timeout, shows the loading flag for one second, then rebuilds
 * the state from its current lists, which resets every other field to its default.
 */
package app.assignments

import kotlinx.coroutines.delay
import se.callanex.larm.core.data.models.Assignment
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun acceptTimeoutRoutine(assignment: Assignment, viewModel: AssignmentsViewModel) {
  // Nothing happens unless the window's end is after its start and the timeout is positive.
  if (assignment.acceptTimeout.isEndTimeGreaterThanStartTime() && assignment.acceptTimeout.timeoutTime > 0) {
    val timeoutTime = assignment.acceptTimeout.timeoutTime
    delay(timeoutTime)
    viewModel.updateState { copy(isLoading = true) }
    delay(1.toDuration(DurationUnit.SECONDS))
    // Resets the state to the current lists without loading indicator
    viewModel.updateState {
      UiState(
        assignments = assignments,
        archivedAssignments = archivedAssignments,
      )
    }
  }
}
