// Hands on to androidx.navigation's NavGraph.findStartDestination (navigation-common 2.9.5).
package navsupport

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

object NavHelpers {
    fun findStartDestination(graph: NavGraph): NavDestination = graph.findStartDestination()
}
