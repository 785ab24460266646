// Hands on to androidx.navigation (navigation-common 2.9.5): a back stack entry and a deep link.
package app.navigation

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias LinkPattern = androidx.navigation.NavDeepLink
