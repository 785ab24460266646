// Hands on to androidx.navigation (navigation-common): the Safe-Args arguments type.
package navigation

typealias NavigationArguments = androidx.navigation.NavArgs
