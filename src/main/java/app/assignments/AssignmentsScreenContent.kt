package app.assignments

import androidx.compose.runtime.Composable
import app.ui.showAssignmentScreen
import labels.AssignmentListLabels
import se.callanex.larm.core.data.models.Assignment

/**
 * Holds no state of its own; every callback and the labels go straight to showAssignmentScreen.
 */
@Composable
internal fun AssignmentsScreenContent(
  uiState: UiState,
  assignments: List<AssignmentDistance>,
  onRefresh: () -> Unit,
  onAccept: (Assignment) -> Unit,
  onRecall: (Assignment) -> Unit,
  onReject: (Assignment) -> Unit,
  onDetails: (Assignment) -> Unit,
  onDismissError: (Assignment) -> Unit,
  onSelect: (Assignment) -> Unit,
  onClearError: () -> Unit,
  listState: AssignmentListLabels,
) {
  showAssignmentScreen(
    uiState = uiState,
    assignments = assignments,
    onRefresh = { onRefresh() },
    onAccept = onAccept,
    onRecall = onRecall,
    onReject = onReject,
    onDetails = onDetails,
    onDismissError = onDismissError,
    onSelect = onSelect,
    onClearError = onClearError,
    listState = listState,
  )
}
