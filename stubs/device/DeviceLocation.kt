// Stand-in for Google Play services' location clients (FusedLocationProviderClient, SettingsClient),
// which need Google Play services on a device and can't run under Robolectric. They answer from the
// device's own LocationManager (Robolectric's shadow, where a test sets the device's location and
// whether location is on). The test host hands them out in place of LocationServices' clients.
package device

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import renderer.MapRenderer

object DeviceLocation {
    /** The last location and current location come from the device's newest known fix. */
    fun fusedClient(context: Context): FusedLocationProviderClient = MapRenderer.proxy(FusedLocationProviderClient::class.java) { name, _ ->
        when (name) {
            "getLastLocation", "getCurrentLocation" -> Tasks.forResult(lastKnown(context))
            else -> Tasks.forResult(null)
        }
    }

    /** The settings suit a request when location is on; else the answer offers the location settings screen. */
    fun settingsClient(context: Context): SettingsClient = MapRenderer.proxy(SettingsClient::class.java) { name, _ ->
        when (name) {
            "checkLocationSettings" -> if (LocationManagerCompat.isLocationEnabled(manager(context))) {
                Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
            } else {
                val settings = PendingIntent.getActivity(
                    context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE,
                )
                Tasks.forException<LocationSettingsResponse>(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, settings)))
            }
            else -> Tasks.forResult(null)
        } as Task<*>
    }

    private fun manager(context: Context) = context.getSystemService(LocationManager::class.java)

    private fun lastKnown(context: Context): Location? =
        manager(context).getProviders(true).mapNotNull { manager(context).getLastKnownLocation(it) }.maxByOrNull { it.time }
}
