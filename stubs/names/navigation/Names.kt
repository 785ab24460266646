// Hands on to androidx.navigation (navigation-common): the Safe-Args arguments type.
package navigation

typealias NavigationArguments = androidx.navigation.NavArgs

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias Destination = androidx.navigation.NavDestination
typealias NavigationGraph = androidx.navigation.NavGraph
typealias NavigationHost = androidx.navigation.NavController
typealias Navigator = androidx.navigation.Navigator<androidx.navigation.NavDestination>
typealias Options = androidx.navigation.NavOptions
typealias OptionsBuilder = androidx.navigation.NavOptionsBuilder

/** NavDestination's parent, as NavDestination.hierarchy walks it. */
object DestinationParents {
    val parentOf: (androidx.navigation.NavDestination) -> androidx.navigation.NavDestination? = { it.parent }
}

/** A lifecycle observer that hands each event to its [target], a function of the event. */
class LifecycleObserverAdapter(private val kind: Int, private val target: Any) : androidx.lifecycle.LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        (target as? (Any?) -> Any?)?.invoke(event)
    }
}
