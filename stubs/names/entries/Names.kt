// Hands on to androidx.navigation's NavigatorState.createBackStackEntry (navigation-common 2.9.5): R8 inlined the
// controller's private body (NavBackStackEntry.create with its context, lifecycle and view models); the state's
// public function does the same.
package entries

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavigatorState

object EntryFactory {
    fun create(state: NavigatorState, destination: NavDestination, arguments: Bundle?, lifecycleState: Any?, viewModels: Any?): NavBackStackEntry =
        state.createBackStackEntry(destination, arguments)
}
