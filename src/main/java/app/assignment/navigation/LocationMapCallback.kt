/*
 * Places one marker at the assignment's coordinates once the map is ready, then moves the camera
 * there without animation.
 */
package app.assignment.navigation

import cameraupdate.AssignmentList
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.AssignmentMapData
import maps.MapReadyCallback
import markers.MarkerOptions
import se.callanex.larm.api.models.Location

class LocationMapCallback(val location: Location) : MapReadyCallback {
    override fun onMapReady(map: AssignmentMapData) {
        // Both coordinates must be non-null; a missing one throws before anything is drawn.
        val latLng = LatLng(location.latitude!!, location.longitude!!)
        val marker = MarkerOptions()
            .position(latLng)
        map.addMarker(marker)

        // Zoom 13.4 with zero tilt and zero bearing gives a flat, north-up view centred on the
        // marker.
        val camera = CameraPosition(latLng, 13.4f, 0f, 0f)
            .let { AssignmentList.newCameraPosition(it) }
        map.moveCamera(camera)
    }
}
