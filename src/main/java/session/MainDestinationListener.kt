package session

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.alarm.ui.ViewIdSets
import databinding.ActivityMainBinding
import se.callanex.larm.ui.MainActivity

/**
 * Hides the app bar on the splash, login and onboarding screens, which draw their own, and shows
 * the SOS button on the inbox, profile, more and assignment screens.
 */
class MainDestinationListener(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val ownBar = destination.id == controller.graph.startDestinationId || ViewIdSets.viewIdSubset.contains(destination.id)
        if (ownBar) activity.supportActionBar?.hide() else activity.supportActionBar?.show()
        binding.sosButton.isVisible = ViewIdSets.secondaryViewIds.contains(destination.id)
    }
}
