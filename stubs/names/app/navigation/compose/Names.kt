// Stands in for navigation-compose's ComposeNavigator and its entry content lambda, which the app has not as a
// library: a navigator and, for one of its entries, a function of the navigator and the entry.
package app.navigation.compose

typealias EntryNavigator = androidx.navigation.Navigator<*>

class EntryLambda(val navigator: androidx.navigation.Navigator<*>, val kind: Int, val entry: androidx.navigation.NavBackStackEntry)
