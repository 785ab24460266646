/*
 * Handles a click on the notifications onboarding screen: index 0 asks for the POST_NOTIFICATIONS
 * permission through the fragment's launcher, and any other index navigates onward.
 */
package app.ui.onboarding

import android.Manifest
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import se.callanex.larm.ui.onBoarding.NotificationsFragment

class NotificationsClickListener(
    val fragment: NotificationsFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (index != 0) {
            val navController = fragment.findNavController()
            // An action-only direction carries no arguments, and navigate throws if the current
            // destination has no action with this id.
            val direction = ActionOnlyNavDirections(2131296985)
            navController.navigate(direction)
        } else {
            fragment.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
