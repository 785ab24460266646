/*
 * Suspending wrapper that hands the given map to fragment.moveToLastLocation.
 */
package app.assignment.navigation

import se.callanex.larm.ui.assignmentDetail.MapsFragment

suspend fun moveCameraToLastLocation(fragment: MapsFragment, map: E3.a_2) {
    fragment.moveToLastLocation(map)
}
