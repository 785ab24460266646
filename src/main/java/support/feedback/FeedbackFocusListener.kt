/*
 * Checks one feedback form field when it loses focus and shows the result as that field layout's
 * error text. The kind given at construction picks the field. Kind 0 is the email input, checked
 * for blank text and then against emailPattern. Kind 1 is the message input, and any other value
 * is the name input; both are checked only for blank text. A field that passes gets an empty
 * string as its error.
 */
package support.feedback

import android.view.View
import app.databinding.SupportFormBinding
import app.validation.emailPattern
import se.callanex.larm.R
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment

class FeedbackFocusListener(
    val binding: SupportFormBinding,
    val fragment: SupportFeedbackFormFragment,
    val kind: Int,
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            // email field
            0 -> {
                // Gaining focus does nothing, so a field is only checked after the user leaves it.
                if (!hasFocus) {
                    val emailText = binding.emailInput.text
                    // Blank is tested first, so an empty email shows the required-field text, not
                    // the invalid-email one.
                    val emailError = when {
                        emailText.isNullOrBlank() -> fragment.getString(R.string.this_field_is_required)
                        !emailPattern.matcher(emailText.toString()).matches() -> fragment.getString(R.string.enter_a_valid_email)
                        else -> ""
                    }
                    binding.emailInputLayout.error = emailError
                }
            }

            // message field
            1 -> {
                if (!hasFocus) {
                    val messageText = binding.itemInput.text
                    val messageError = when {
                        messageText.isNullOrBlank() -> fragment.getString(R.string.this_field_is_required)
                        else -> ""
                    }
                    binding.messageInputLayout.error = messageError
                }
            }

            // name field
            else -> {
                if (!hasFocus) {
                    val nameText = binding.nameInput.text
                    val nameError = when {
                        nameText.isNullOrBlank() -> fragment.getString(R.string.this_field_is_required)
                        else -> ""
                    }
                    binding.nameInputLayout.error = nameError
                }
            }
        }
    }
}
