package se.callanex.larm.core.utils

import app.ui.onboarding.TaggedSupplier
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlin.LazyThreadSafetyMode
import shared.MobileNavigationDirections
import shared.NotificationViewModel
import app.alarm.ui.SessionStore
import org.koin.android.ext.android.get

class PushNotificationNavigatorFragment : Fragment() {

    private val viewModel: NotificationViewModel by navArgs()
    /**
     * Created on first use in onStart, when the fragment is attached, so requireContext does not
     * throw.
     */
    private val loginStatus by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        TaggedSupplier(6, this@PushNotificationNavigatorFragment)() as SessionStore
    }

    /** Forwards once: each of the actions takes this screen off the back stack. */
    override fun onStart() {
        super.onStart()
        val navController = findNavController()

        // Users who are not logged in are sent to the login screen first.
        if (!loginStatus.isLoggedIn()) {
            navController.navigate(MobileNavigationDirections.navLogin())
            return
        }

        // Navigate to the screen the notification points at.
        val directions = when (viewModel.direction) {
            NotificationDirection.Assignment -> MobileNavigationDirections.navAssignment()
            NotificationDirection.Archive -> MobileNavigationDirections.navArchive()
            NotificationDirection.Profile -> MobileNavigationDirections.navProfile()
            NotificationDirection.Developer -> MobileNavigationDirections.navShortcut()
        }
        navController.navigate(directions)
    }

}
