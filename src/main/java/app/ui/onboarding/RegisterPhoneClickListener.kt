/*
 * Handles a click on the phone registration screen: index 0 saves the entered number through the
 * view model, and any other index navigates with an argument-free action.
 */
package app.ui.onboarding

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment

class RegisterPhoneClickListener(
    val fragment: RegisterPhoneNumberOnBoardingFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (index != 0) {
            val navController = fragment.findNavController()
            // Uses the same action id as NotificationsClickListener's navigation branch.
            val direction = ActionOnlyNavDirections(2131296985)
            navController.navigate(direction)
        } else {
            fragment.viewModel.onSavePhoneNumber()
        }
    }
}
