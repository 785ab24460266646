/*
 * Map-ready callback that configures a map for one of two screens, chosen by kind, with host and
 * payload cast to the types that kind needs. Kind 0 styles a preview for an
 * AssignmentDetailFragment and moves the camera only when the Location lacks coordinates. Kind 1
 * stores the map in the MapsFragment and styles it. It then hands a marker options object and a
 * camera position at the fragment's args to the map, and wires the floating action buttons from
 * the MapsBinding.
 */
package app.assignment.navigation

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.MapsBinding
import E3.a
import E3.c
import E3.d
import F3.u
import F3.v
import G3.a
import se.callanex.larm.api.models.Location
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import se.callanex.larm.ui.assignmentDetail.MapsFragment
import app.alarm.ui.loadJsonResource as applyMapStyle

/**
 * Sets up the map of the assignment detail screen (kind 0) or of the map screen (kind 1).
 */
class MapReadyCallback(
    val host: androidx.fragment.app.Fragment,
    val payload: Any,
    val kind: Int,
) : E3.d_2 {
    /**
     * A kind that does not match the host and payload passed in fails with ClassCastException at
     * the casts.
     */
    override fun a(map: E3.a_2) {
        when (kind) {
            0 -> {
                val fragment = host as AssignmentDetailFragment
                val location = payload as Location
                val context = fragment.requireContext()
                applyMapStyle(map, context)
                val uiSettings = map.c()
                // A preview: no gestures.
                uiSettings.setAllGesturesEnabled(false)
                uiSettings.u(false)

                // Without coordinates, zoom out over a fixed default position
                if (location.latitude == null || location.longitude == null) {
                    // When coordinates are present, this branch leaves the camera untouched. The
                    // zoom to 3.7 comes before the move to the default point; a newLatLng update
                    // changes only the target, so the zoom stays.
                    val defaultLocation = LatLng(62.104709, 15.337481)
                    map.moveCamera(CameraUpdateFactory.zoomTo(3.7f))
                    map.moveCamera(CameraUpdateFactory.newLatLng(defaultLocation))
                }
            }

            else -> {
                val fragment = host as MapsFragment
                val binding = payload as MapsBinding
                // The map is stored first because initMapCamera reads fragment.googleMap with !!
                // and throws if this callback has not run yet.
                fragment.googleMap = map
                applyMapStyle(
                    map,
                    fragment.requireContext()
                )
                // args holds floats from the navigation bundle, widened back to Double for LatLng,
                // so the point carries only float precision.
                val position =
                    LatLng(fragment.args.latitude.toDouble(), fragment.args.longitude.toDouble())
                val markerOptions = G3.e_2()
                markerOptions.a = position
                map.a(markerOptions)
                // CameraPosition takes target, zoom, tilt and bearing: here the args point, zoom
                // 13.4, no tilt and bearing 0.
                map.d(
                    u2.s_2.H(
                        CameraPosition(
                            position,
                            13.4f,
                            0f,
                            0f,
                        )
                    )
                )
                val mapFab = binding.mapFab as FloatingActionButton
                // The lambda captures this map and binding, so the toggle always acts on this map
                // instance.
                mapFab.setOnClickListener { fragment.toggleMapType(map, binding) }
                val closeFab = binding.closeFab as FloatingActionButton
                // mapFab toggles the map type, closeFab closes the screen and locationFab follows
                // the device.
                closeFab.setOnClickListener(MapsClickListener(fragment, 0))
                val uiSettings = map.c()
                uiSettings.v(false)
                val locationFab = binding.locationFab as FloatingActionButton
                locationFab.setOnClickListener { fragment.followMe(map) }
            }
        }
    }
}
