/*
 * Handles activity results for ProfileFragment, with index choosing how the result is read.
 * Indices 0 and 1 expect a map from permission to granted flag, and any other index expects an
 * ActivityResult from the location settings resolution. A false flag reports a permission denial
 * to the view model; otherwise location tracking starts. A settings result starts or stops
 * LocationService.
 */
package alerts

import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import se.callanex.larm.profile.ui.ProfileFragment
import se.callanex.larm.services.LocationService

internal class ProfilePermissionCallback(
    val index: Int,
    private val fragment: ProfileFragment
) : ActivityResultCallback<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any) {
        when (index) {
            0 -> {
                val permissions = result as Map<String, Boolean>
                // An empty map is not treated as a denial here and falls through to the branches
                // below.
                if (permissions.isNotEmpty() && permissions.values.any { !it }) {
                    fragment.viewModel.onLocationPermissionDenied()
                    return
                } else if (fragment.fineLocationOnly && Build.VERSION.SDK_INT >= 29) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            "android.permission.ACCESS_BACKGROUND_LOCATION"
                        ) == 0
                    ) {
                        fragment.startLocationTrackingWithLaunchedEffect()
                    } else {
                        fragment.backgroundLocationLauncher.launch(arrayOf("android.permission.ACCESS_BACKGROUND_LOCATION"))
                    }
                } else {
                    fragment.startLocationTrackingWithLaunchedEffect()
                }
            }
            1 -> {
                val permissions = result as Map<String, Boolean>
                // Unlike index 0, there is no background location check, and an empty map also
                // starts tracking.
                if (permissions.isNotEmpty()) {
                    if (permissions.values.any { !it }) {
                        fragment.viewModel.onLocationPermissionDenied()
                    } else {
                        fragment.startLocationTrackingWithLaunchedEffect()
                    }
                    return
                } else {
                    fragment.startLocationTrackingWithLaunchedEffect()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                val code = activityResult.resultCode
                // -1 is RESULT_OK and starts the service, and 0 is RESULT_CANCELED, which reports
                // the denial and stops it. Any other code is ignored.
                if (code != -1) {
                    if (code == 0) {
                        fragment.viewModel.onLocationApiDenied()
                        LocationService.stopLocationService(fragment.requireContext())
                    }
                } else {
                    val context = fragment.requireContext()
                    context.startForegroundService(Intent(context, LocationService::class.java))
                }
            }
        }
    }
}
