/*
 * Builds the assignments screen for a fragment. With switchingId 0 it calls
 * UiHelpers.showAssignmentScreen with three things: the view model's state, callbacks that reload,
 * open, accept, deny and report on assignments through the view model and the nav controller, and
 * the labels for an empty list. Any other id wraps a switchingId-0 instance in AppScaffold with
 * menus disabled. Routines that call the view model are launched in its viewModelScope, so they
 * are tied to the view model's lifetime rather than to one composition.
 */
package app.assignments

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.alarm.ui.showSnackbar
import app.alarm.ui.showConfirmationDialog
import app.ui.AppScaffold
import app.ui.UiHelpers
import kotlinx.coroutines.launch
import se.callanex.larm.R
import se.callanex.larm.assignment.ui.AssignmentsFragment
import v7.a_2 as AssignmentListLabels

internal class AssignmentsComposeContent(
  private val fragment: AssignmentsFragment,
  private val view: ComposeView,
  val switchingId: Int
) {
  @Composable
  operator fun invoke(): Unit = when (switchingId) {
    0 -> UiHelpers.showAssignmentScreen(
      fragment.viewModel.uiState, fragment.viewModel.uiState.assignments,
      {
        fragment.viewModel.loadAssignments()
      }, { assignment ->
        if (assignment.isActive())
          // An assignment that is already active opens its details directly. Any other assignment
          // is accepted first, and the details then open with whatever the accept routine passes
          // to its callback.
          fragment.findNavController()
            .navigate(ToAssignmentDetailAction(assignment))
        else fragment.viewModel.viewModelScope.launch {
          acceptAssignmentRoutine(fragment.viewModel, assignment.assignmentId) {
            fragment.findNavController()
              .navigate(ToAssignmentDetailAction(it))
          }
        }
      }, { assignment ->
        fragment.viewModel.viewModelScope.launch {
          // This callback always goes through the accept routine before navigating, even for an
          // assignment that is already active.
          acceptAssignmentRoutine(fragment.viewModel, assignment.assignmentId) {
            fragment.findNavController()
              .navigate(ToAssignmentDetailAction(it))
          }
        }
      }, { assignment ->
        if (!assignment.mustAccept) fragment.findNavController()
          .navigate(
            ToDenyAssignmentAction(assignment)
          )
        else {
          // An assignment that must be accepted never reaches the deny screen. If it has an
          // operator number, a dialog offers to dial that number; if the number is null, nothing
          // happens.
          assignment.operatorPhoneNumber?.let {
            fragment.showConfirmationDialog(
              fragment.getString(R.string.reject_must_accept_alert_title),
              fragment.getString(R.string.reject_must_accept_alert_message, it),
              Pair(R.string.action_call) {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${assignment.operatorPhoneNumber}")))
              }, Pair(R.string.action_cancel, NoOpCallback.NO_OP_FIRST)
            )
          }
        }
      }, {
        // Each message, recall and rejection is shown once: the state drops it as it is shown.
        fragment.viewModel.updateState { copy(error = null) }
        fragment.showSnackbar(view, it)
      },
      { assignment ->
        fragment.viewModel.updateState { copy(recalledAssignment = null) }
        // The recall prompt has only an OK button, and confirming runs the recall routine with
        // true.
        fragment.showConfirmationDialog(
          fragment.getString(R.string.ask_retaken_title),
          fragment.getString(R.string.ask_retaken_message, assignment.title),
          Pair(
            R.string.action_ok
          ) {
            fragment.viewModel.viewModelScope.launch {
              recallAssignmentRoutine(
                fragment.viewModel,
                assignment.assignmentId,
                assignment.alertId,
                true
              )
            }
          }
        )
      }, { assignment ->
        fragment.viewModel.updateState { copy(rejectedAssignment = null) }
        // The rejection prompt has two answers: yes runs the recall routine with true and no runs
        // it with false, so either answer reaches the routine.
        fragment.showConfirmationDialog(
          fragment.getString(R.string.ask_retaken_title),
          fragment.getString(R.string.alert_retaken_chunks_answer, assignment.title),
          Pair(
            R.string.action_yes
          ) {
            fragment.viewModel.viewModelScope.launch {
              recallAssignmentRoutine(
                fragment.viewModel,
                assignment.assignmentId,
                assignment.alertId,
                true
              )
            }
          },
          Pair(R.string.action_no) {
            fragment.viewModel.viewModelScope.launch {
              recallAssignmentRoutine(
                fragment.viewModel,
                assignment.assignmentId,
                assignment.alertId,
                false
              )
            }
          }
        )
      }, {
        // The no-network warning offers only OK, which reloads the assignments.
        fragment.showConfirmationDialog(
          fragment.getString(R.string.label_warning),
          fragment.getString(R.string.no_network_alert),
          Pair(
            R.string.action_ok
          ) {
            fragment
              .viewModel
              .loadAssignments()
          }
        )
      },
      AssignmentListLabels(
        R.drawable.ic_no_assignments,
        R.string.hint_see_archived_assignments,
        R.string.action_see_more
      )
    )
    else -> AppScaffold(
      enableMenus = false,
      composable = {
        AssignmentsComposeContent(fragment, view, 0)()
      }
    )
  }

}
