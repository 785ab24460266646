/*
 * Moves the camera using the map that MapReadyCallback stored, and throws NullPointerException
 * while googleMap is still null.
 */
package app.assignment.navigation

import se.callanex.larm.ui.assignmentDetail.MapsFragment

suspend fun initMapCamera(fragment: MapsFragment) {
    fragment.moveToLastLocation(fragment.googleMap!!)
}
