/*
 * Passes the screen state, the list with distances, each user action callback and the list state
 * to showAssignmentScreen in the same order, with no logic of its own.
 */
package app.assignments

import androidx.compose.runtime.Composable
import app.ui.UiHelpers.Companion.showAssignmentScreen
import v7.a_2 as AssignmentListLabels
import se.callanex.larm.core.data.models.Assignment

@Composable
internal fun AssignmentsScreenContent(
  uiState: UiState,
  assignments: List<AssignmentDistance>,
  onRefresh: () -> Unit,
  onAccept: (Assignment) -> Unit,
  onRecall: (Assignment) -> Unit,
  onReject: (Assignment) -> Unit,
  onDetails: (Int) -> Unit,
  onDismissError: (Assignment) -> Unit,
  onSelect: (Assignment) -> Unit,
  onClearError: () -> Unit,
  listState: AssignmentListLabels,
) {
  showAssignmentScreen(
    uiState,
    assignments,
    { onRefresh() },
    onAccept,
    onRecall,
    onReject,
    onDetails,
    onDismissError,
    onSelect,
    onClearError,
    listState,
  )
}
