/*
 * Copies each edit of the phone field into the fragment's view model and clears the error shown on
 * the input layout.
 */
package app.ui.onboarding

import android.text.Editable
import android.text.TextWatcher
import c8.RegisterPhoneBinding
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment

/** Keeps the typed phone number in the view model; typing clears a shown error. */
class TextChangeListener(
    private val binding: RegisterPhoneBinding,
    private val fragment: RegisterPhoneNumberOnBoardingFragment,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Runs after every change, so phoneNumber always holds the whole current text, which
     * onSavePhoneNumber later trims and validates.
     */
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.phoneNumber = s.toString()
        // Typing removes an error left by a failed save at once.
        binding.phoneInput.error = null
    }
}
