/*
 * Shows a Google map for an assignment with floating buttons, and moves the camera to the device's
 * last known location once location access is granted and the location settings are satisfied.
 * onViewCreated checks the buttons and the map container, asks the child SupportMapFragment for
 * the map asynchronously and attaches click listeners. moveToLastLocation keeps a fixed order:
 * permission check, then the location settings check, then the last-location lookup. Each failed
 * step starts a system request through one of two launchers registered at construction and then
 * returns, and the result is delivered to that launcher's listener. toggleMapType and followMe act
 * on a map that is already ready.
 */
package se.callanex.larm.ui.assignmentDetail

import app.ui.onboarding.TaggedSupplier
import android.content.IntentSender
import android.location.Location
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import assignments.AssignmentList
import androidx.navigation.NavArgsLazy as DemoLoginBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import compat.PermissionCompat
import app.alarm.ui.PermissionManager
import databinding.MapsBinding as FabsBinding
import kotlinx.coroutines.launch
import mapdata.AssignmentMapData
import mapexceptions.RemoteCallException
import app.assignment.navigation.MapReadyCallback
import app.assignment.navigation.MapsClickListener
import app.assignment.navigation.MapsFragmentArgs
import app.assignment.navigation.MapsPermissionListener
import app.assignment.navigation.MapsProvider
import app.assignment.navigation.moveCameraToLastLocation
import org.koin.android.ext.android.get
import taskawait.TaskAwaiter
import app.ui.util.ComposeUtils
import se.callanex.larm.R

/**
 * The layout is given by resource id to the Fragment constructor, so the base class inflates it
 * and onViewCreated only looks up its children.
 */
class MapsFragment : Fragment(2131492917) {
    /**
     * Null until something assigns a ready map; followMe takes the same nullable type and returns
     * early on null.
     */
    var googleMap: AssignmentMapData? = null
    /**
     * The navigation arguments are built lazily from the Bundle that MapsProvider(this, 1) yields,
     * on the first read of args.
     */
    val argsLazy = DemoLoginBinding(MapsFragmentArgs::class) { MapsProvider(this, 1)() as Bundle }
    // Resolved from Koin (TaggedSupplier index 14).
    val permissionManagerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaggedSupplier(14, this))
    /**
     * The location client is created only on first use, which comes after both checks in
     * moveToLastLocation have passed.
     */
    val locationClientLazy = lazy(MapsProvider(this, 0))
    // Both permissions at once, and the location settings' resolution (the listener reads the result by kind).
    @Suppress("UNCHECKED_CAST")
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions() as ActivityResultContract<Any, Any>, MapsPermissionListener(this, 0))
    /**
     * Like the permission launcher, this is registered in a property initializer, so registration
     * happens while the fragment is constructed; the Activity Result API requires registration
     * before the fragment is started, and registering later would throw.
     */
    @Suppress("UNCHECKED_CAST")
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult() as ActivityResultContract<Any, Any>, MapsPermissionListener(this, 1))

    val args: MapsFragmentArgs
        get() = argsLazy.value as MapsFragmentArgs

    suspend fun moveToLastLocation(map: AssignmentMapData) {
        // A result other than 0 (PERMISSION_GRANTED) means coarse location is missing; only coarse
        // is checked, but fine and coarse are requested together.
        if (PermissionCompat.checkSelfPermission(
                (permissionManagerLazy.value as PermissionManager).context,
                "android.permission.ACCESS_COARSE_LOCATION"
            ) != 0
        ) {
            permissionLauncher.launch(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
            // Returns without waiting, so on a first attempt without permission the camera does
            // not move; the grant or denial reaches the permission launcher's listener.
            return
        }
        // The returned pair is read as a satisfied flag plus a nullable IntentSender that can
        // resolve unmet settings.
        val settings = (permissionManagerLazy.value as PermissionManager).checkLocationSettings()
        val granted = settings.first as Boolean
        val intentSender = settings.second as IntentSender?
        if (!granted) {
            // With no resolution available there is nothing to show, so the method returns and the
            // camera stays put.
            if (intentSender != null) {
                settingsLauncher.launch(IntentSenderRequest.Builder(intentSender).build())
            }
            return
        }
        // The my-location layer is enabled only after both the permission and the settings checks
        // have passed.
        map.setMyLocationEnabled(true)
        val client = locationClientLazy.value as FusedLocationProviderClient
        // Request for the last known device location
        val task = client.lastLocation
        // Suspends until the task completes; a null location means no cached fix, and then the
        // camera is left unchanged.
        val location = TaskAwaiter.await(task) as Location?
        if (location != null) {
            val position = LatLng(location.latitude, location.longitude)
            // Zoom 13.4 with tilt and bearing 0 gives a flat, north-up view centred on the fix;
            // for example, a fix at 59.33, 18.06 becomes LatLng(59.33, 18.06) at that zoom.
            val update = AssignmentList.cameraToPosition(CameraPosition(position, 13.4f, 0.0f, 0.0f))
            try {
                map.animateCamera(update)
            } catch (e: RemoteException) {
                // The remote failure is rethrown wrapped in RemoteCallException, so callers see
                // that type and not RemoteException.
                throw RemoteCallException(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The id is kept so a missing view can be named in the error
        var id = 2131296429
        // Each lookup runs only if the previous one found its view, and id is advanced first; if
        // follow-me is found but zoom-in is missing, the message names the zoom-in id.
        val fabFollowMe = ComposeUtils.findChildViewById(view, 2131296429) as FloatingActionButton?
        if (fabFollowMe != null) {
            id = 2131296470
            val fabZoomInDestination = ComposeUtils.findChildViewById(view, 2131296470) as FloatingActionButton?
            if (fabZoomInDestination != null) {
                id = 2131296650
                // The container is only checked for presence here; the map fragment inside it is
                // fetched below through childFragmentManager by the same id.
                if ((ComposeUtils.findChildViewById(view, 2131296650) as FragmentContainerView?) != null) {
                    id = 2131296725
                    val fabZoomOutDestination = ComposeUtils.findChildViewById(view, 2131296725) as FloatingActionButton?
                    if (fabZoomOutDestination != null) {
                        id = 2131296842
                        val fabZoomDestination = ComposeUtils.findChildViewById(view, 2131296842) as FloatingActionButton?
                        if (fabZoomDestination != null) {
                            // This cast throws ClassCastException if the layout's root is not a
                            // ConstraintLayout.
                            view as ConstraintLayout
                            val fabs = FabsBinding(fabFollowMe, fabZoomInDestination, fabZoomOutDestination, fabZoomDestination)
                            val mapFragment = childFragmentManager.findFragmentById(2131296650) as SupportMapFragment
                            // The map arrives asynchronously, so the callback receives the button
                            // binding together with this fragment.
                            mapFragment.getMapAsync(MapReadyCallback(this, fabs, 1))
                            // Only the follow-me and zoom-out buttons get listeners in this
                            // method.
                            fabFollowMe.setOnClickListener(MapsClickListener(this, 0))
                            fabZoomOutDestination.setOnClickListener(MapsClickListener(this, 1))
                            return
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, with id still holding the view that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * The map-type button (ui4.ClickHandler id 1). Toggles between types 1 and 2, and any other
     * type switches to 1. The button colours swap so that a green background goes with type 2.
     */
    fun toggleMapType(map: AssignmentMapData, binding: FabsBinding) {
        // Read before setMapType, so the branch follows the type the map had when clicked: 1
        // becomes 2, while 2 or any other value becomes 1.
        val MapType = map.mapType
        (binding.mapFab as FloatingActionButton).apply {
            if (MapType == 1) {
                map.setMapType(2)
                backgroundTintList =
                    requireContext().getColorStateList(R.color.green)
                imageTintList =
                    requireContext().getColorStateList(R.color.white)
            } else {
                map.setMapType(1)
                backgroundTintList =
                    requireContext().getColorStateList(R.color.white)
                imageTintList =
                    requireContext().getColorStateList(R.color.green)
            }
        }
    }

    /** The my-location button (ClickHandler index 4): the camera moves to the device's last location. */
    fun followMe(map: AssignmentMapData?) {
        // The map is null until it is ready, and then the camera does not move.
        map ?: return
        // lifecycleScope belongs to the fragment, so the coroutine is cancelled when the fragment
        // is destroyed, not when only its view is.
        lifecycleScope.launch { moveCameraToLastLocation(this@MapsFragment, map) }
    }
}
