/*
 * Applies one of the feedback form's LiveData values to the fragment's views, and kind, fixed at
 * construction, decides how the untyped value is read. Kinds 0 and 2 cast it to Boolean and set
 * the send button's state; kind 2 also swaps the button's label for the progress bar. Kind 1 casts
 * it to a list of option strings. Kind 3 ignores it and asks for confirmation before calling the
 * fragment's submitFeedback. Any other kind shows the sending-error snackbar. A null or mistyped
 * value fails at the cast.
 */
package support.feedback

import android.view.View
import app.alarm.ui.showConfirmationDialog
import app.alarm.ui.showSnackbar
import se.callanex.larm.R
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment

/**
 * Observer for the feedback form's LiveData; [kind] selects which value is handled.
 */
class FeedbackUiObserver(
    val fragment: SupportFeedbackFormFragment,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            // whether the form can be submitted
            0 -> {
                // A true value enables the button at full opacity, while false disables it and
                // dims it to 0.6.
                val shouldDisable = obj as Boolean
                fragment.binding
                    .let {
                        it.sendFeedbackButton
                            .apply {
                                isEnabled = shouldDisable
                                // Reads the isEnabled value set on the line above, so these two
                                // lines must stay in this order.
                                alpha = if (isEnabled) 1.0f else 0.6F
                            }
                    }
            }

            // selected feedback options
            1 -> {
                val selectedFeedbackOptions = obj as List<String>
                fragment.binding
                    .let {
                        // Empty strings mark slots with no pick and are dropped, so ["A", "", "B"]
                        // shows "A, B".
                        val filteredOptions = selectedFeedbackOptions.filter { option ->
                            option.isNotEmpty()
                        }
                        val optionsText = filteredOptions.joinToString()
                        it.selectedFeedbackOptionsTextView.text = optionsText
                        // When nothing is picked the text is empty, which hides the view.
                        it.selectedFeedbackOptionsTextView.visibility = when {
                            fragment.binding.selectedFeedbackOptionsTextView.text.isEmpty() -> View.GONE
                            else -> View.VISIBLE
                        }
                    }
            }

            // loading state
            2 -> {
                val isLoading = obj as Boolean
                fragment.binding
                    .let {
                        it.sendFeedbackButton.isEnabled = !isLoading
                        // While loading, the button is disabled with a blank label and the
                        // progress bar shows; afterwards the label returns.
                        it.sendFeedbackButton.text = when {
                            isLoading -> ""
                            else -> fragment.getString(R.string.send_feedback)
                        }
                        it.progressBar.visibility = when {
                            isLoading -> View.VISIBLE
                            else -> View.GONE
                        }
                    }
            }

            // confirmation before sending
            3 -> {
                fragment.showConfirmationDialog(
                    title = fragment.getString(R.string.are_you_sure_you_want_to_send_this_feedback),
                    message = fragment.getString(R.string.once_you_send_this_feedback_you_cannot_change_or_edit_it),
                    positiveButton = Pair(R.string.submit, {
                        // Sending starts only from the dialog's positive-button callback.
                        fragment.submitFeedback()
                    }),
                )
            }

            // sending failed
            else -> {
                fragment.showSnackbar(
                    parentView = fragment.binding.root,
                    stringId = R.string.feedback_sending_error,
                )
            }
        }
    }
}
