package session

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.alarm.ui.ViewIdSets
import databinding.ActivityMainBinding

/**
 * The bottom navigation hides on the screens that are not reached from it.
 */
class BottomNavigationDestinationListener(
    private val binding: ActivityMainBinding,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        binding.bottomNavigation.isVisible = !ViewIdSets.viewIds.contains(destination.id)
    }
}
