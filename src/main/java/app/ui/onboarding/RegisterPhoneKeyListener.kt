/*
 * Saves the phone number when Enter is released in the view this listener is attached to.
 */
package app.ui.onboarding

import android.view.KeyEvent
import android.view.View
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment

class RegisterPhoneKeyListener(
    val fragment: RegisterPhoneNumberOnBoardingFragment,
) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        // Only the release is consumed, so one press saves once, while the press-down returns
        // false and passes on.
        if (keyCode == KeyEvent.KEYCODE_ENTER && keyEvent!!.action == KeyEvent.ACTION_UP) {
            fragment.viewModel.onSavePhoneNumber()
            return true
        }
        return false
    }
}
