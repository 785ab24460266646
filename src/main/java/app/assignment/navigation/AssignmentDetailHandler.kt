/*
 * Wraps the detail screen's reactions as function objects, each taking one observed value and
 * acting on the fragment and its view binding. The dial handler builds a confirmation dialog whose
 * positive button runs PhoneDialAction. The state handlers write assignment data and processing
 * flags into the binding, reading the current assignment from the fragment's view models. The
 * message and navigation handlers show snackbars, and the navigation one then leaves the screen
 * through the back dispatcher.
 */
package app.assignment.navigation

import android.view.View
import app.alarm.ui.showConfirmationDialog
import app.alarm.ui.showSnackbar
import databinding.AssignmentDetailBinding
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

class PhoneNumberHandler(
    val fragment: AssignmentDetailFragment,
    val binding: AssignmentDetailBinding
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        val dialog = fragment.showConfirmationDialog(
            title = fragment.getString(R.string.call_number_title),
            message = fragment.getString(R.string.call_number_message, phoneNumber),
            positiveButton = Pair(
                R.string.call_number,
                PhoneDialAction(phoneNumber, fragment)
            ),
            negativeButton = Pair(
                R.string.cancel,
                NoOpAction.NO_OP
            )
        )

        // The safe call leaves the dismiss listener unset when showConfirmationDialog returns
        // null.
        dialog?.setOnDismissListener(DismissListener(binding, 1, fragment))
    }
}

class ButtonStateHandler(
    val binding: AssignmentDetailBinding,
    val fragment: AssignmentDetailFragment
) : (Boolean) -> Unit {
    override fun invoke(isProcessing: Boolean) {
        binding.actionButton.isEnabled = !isProcessing
        binding.buttonProgressBar.visibility = if (isProcessing) View.VISIBLE else View.GONE

        if (isProcessing) {
            // Clearing the text while processing leaves only the progress bar visible inside the
            // disabled button.
            binding.actionButton.text = ""
        } else {
            // Re-evaluate button text and state when re-enabled
            val assignment = fragment.mainViewModel.assignmentLiveData.value
                ?: fragment.detailViewModel.assignment
            with(fragment) { binding.updateButtons(assignment!!) }
        }
    }
}

class AssignmentHandler(
    val fragment: AssignmentDetailFragment,
    val binding: AssignmentDetailBinding
) : (Assignment) -> Unit {
    override fun invoke(assignment: Assignment) {
        val location = assignment.location
        fragment.bindLocation(location, binding)
        with(fragment) { binding.bindAssignment(assignment) }

        // A null flag counts as enabled, so the buttons are redrawn here only while processing has
        // them disabled.
        val buttonsEnabled = fragment.mainViewModel.buttonEnabled.value ?: true
        if (!buttonsEnabled) {
            with(fragment) { binding.updateButtons(assignment) }
        }
    }
}

class SnackbarMessageHandler(
    val fragment: AssignmentDetailFragment,
    val binding: AssignmentDetailBinding
) : (Int) -> Unit {
    override fun invoke(messageResid: Int) {
        fragment.showSnackbar(binding.root, messageResid)
    }
}

class NavigationEventHandler(
    val fragment: AssignmentDetailFragment,
    val binding: AssignmentDetailBinding
) : (NavigationEvent) -> Unit {
    override fun invoke(event: NavigationEvent) {
        // Every event leaves the screen; only a SnackbarEvent shows its message first, anchored on
        // the binding root.
        if (event is SnackbarEvent) {
            fragment.showSnackbar(binding.root, event.messageId)
        }
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
