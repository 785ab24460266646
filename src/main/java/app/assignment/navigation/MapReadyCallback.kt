package app.assignment.navigation

import android.os.RemoteException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import databinding.MapsBinding
import listeners.ActionClickListener
import maps.MapButtonClickListener
import se.callanex.larm.api.models.Location
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import se.callanex.larm.ui.assignmentDetail.MapsFragment
import util.applyMapStyle

/**
 * Sets up the map of the assignment detail screen (kind 0) or of the map screen (kind 1).
 */
class MapReadyCallback(
    val host: androidx.fragment.app.Fragment,
    val payload: Any,
    val kind: Int,
) : E3.d_2 {
    override fun a(map: E3.a_2) {
        // host and payload are cast by kind. Kind 0 needs an AssignmentDetailFragment and a
        // Location. Kind 1 needs a MapsFragment and a MapsBinding.
        when (kind) {
            0 -> {
                val mapDelegate = map.a
                val fragment = host as AssignmentDetailFragment
                val location = payload as Location
                val context = fragment.requireContext()
                applyMapStyle(map, context)
                val uiSettings = map.c()
                // Remote failures are never swallowed here. Each one is rethrown wrapped in
                // B3.b_2.
                try {
                    val settingsDelegate = uiSettings.a as F3.d_2
                    val parcel = settingsDelegate.l()
                    parcel.writeInt(0)
                    settingsDelegate.m(parcel, 8)
                } catch (e: RemoteException) {
                    throw B3.b_2(e)
                }
                uiSettings.u(false)

                // Without coordinates, zoom out over a fixed default position
                if (location.latitude == null || location.longitude == null) {
                    val defaultLocation = LatLng(62.104709, 15.337481)
                    // Two separate camera updates are sent, the zoom first and the position
                    // second. The final view is the default position at zoom 3.7.
                    val zoomUpdate = try {
                        val factory = u2.s_2.a
                        // The factory must already be initialized when the map becomes ready.
                        // Otherwise this check fails before any parcel is built.
                        o3.t_2.h("CameraUpdateFactory is not initialized", factory)
                        val parcel = factory.l()
                        parcel.writeFloat(3.7f)
                        val reply = factory.k(parcel, 4)
                        val update = v3.d_2.o(reply.readStrongBinder())
                        // The reply is recycled only after the binder has been read from it.
                        reply.recycle()
                        o3.t_2.g(update)
                        update
                    } catch (e: RemoteException) {
                        throw B3.b_2(e)
                    }
                    try {
                        val parcel = mapDelegate.l()
                        A3.h_2.d(parcel, zoomUpdate)
                        mapDelegate.m(parcel, 4)
                    } catch (e: RemoteException) {
                        throw B3.b_2(e)
                    }
                    val positionUpdate = try {
                        val factory = u2.s_2.a
                        o3.t_2.h("CameraUpdateFactory is not initialized", factory)
                        val parcel = factory.l()
                        A3.h_2.c(parcel, defaultLocation)
                        val reply = factory.k(parcel, 8)
                        val update = v3.d_2.o(reply.readStrongBinder())
                        reply.recycle()
                        o3.t_2.g(update)
                        update
                    } catch (e: RemoteException) {
                        throw B3.b_2(e)
                    }
                    try {
                        val parcel = mapDelegate.l()
                        A3.h_2.d(parcel, positionUpdate)
                        mapDelegate.m(parcel, 4)
                    } catch (e: RemoteException) {
                        throw B3.b_2(e)
                    }
                }
            }

            else -> {
                val fragment = host as MapsFragment
                val binding = payload as MapsBinding
                // The map is stored first, so moveToLastLocation and initMapCamera can use
                // fragment.googleMap once setup has run.
                fragment.googleMap = map
                applyMapStyle(
                    map,
                    fragment.requireContext()
                )
                // The marker and camera both use the args coordinates. The camera is placed at
                // zoom 13.4 with no tilt and no bearing.
                val position =
                    LatLng(fragment.args.latitude.toDouble(), fragment.args.longitude.toDouble())
                val markerOptions = G3.e_2()
                markerOptions.a = position
                map.a(markerOptions)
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
                mapFab.setOnClickListener(
                    MapButtonClickListener(
                        map,
                        binding,
                        fragment,
                        1,
                    )
                )
                val closeFab = binding.closeFab as FloatingActionButton
                // Each FAB gets its own kind, 1 for mapFab, 2 for closeFab and 4 for locationFab,
                // and the listener classes branch on that value.
                closeFab.setOnClickListener(FragmentClickListener(fragment, 2))
                val uiSettings = map.c()
                uiSettings.v(false)
                val locationFab = binding.locationFab as FloatingActionButton
                locationFab.setOnClickListener(ActionClickListener(fragment, 4, map))
            }
        }
    }
}
