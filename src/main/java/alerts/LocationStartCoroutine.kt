/*
 * Asks the permission manager whether location settings are satisfied and, if so, starts
 * LocationService. Otherwise it launches the returned resolution through settingsLauncher; with
 * nothing to launch, it reports the denial to the view model and stops the service.
 */
package alerts

import android.content.Intent
import androidx.activity.result.IntentSenderRequest
import se.callanex.larm.profile.ui.ProfileFragment
import se.callanex.larm.services.LocationService

internal suspend fun startLocationCoroutine(fragment: ProfileFragment) {
    val (cond, data) = fragment.permissionManager.checkLocationSettings()
    if (cond) {
        val context = fragment.requireContext()
        context.startForegroundService(Intent(context, LocationService::class.java))
        return
    }
    if (data != null) {
        fragment.settingsLauncher.launch(IntentSenderRequest.Builder(data).build())
    } else {
        fragment.viewModel.onLocationApiDenied()
        LocationService.stopLocationService(fragment.requireContext())
    }
}
