/*
 * Sends a checked-state change to a receiver picked by index: 1 goes to the feedback form's terms
 * handler, 0 to the phone view model's terms flag, and any other index to the Chip's s.
 */
package app.ui.onboarding

import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.google.android.material.chip.s
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment

class CheckedChangeDispatcher(
    val index: Int,
    val target: Any,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
        // A target whose type does not match its index throws ClassCastException at the cast.
        when (index) {
            1 -> (target as SupportFeedbackFormFragment).onTermsChecked(checked)
            0 -> {
                (target as RegisterPhoneNumberOnBoardingFragment).viewModel.hasAcceptedTerms = checked
            }
            else -> {
                (target as Chip).s?.onCheckedChanged(button, checked)
            }
        }
    }
}
