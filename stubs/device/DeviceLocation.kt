// Stand-in for the device's fused location provider and location settings where Google Play services
// can't run (as under Robolectric): a FusedLocationProviderClient over Android's LocationManager (its last
// known location, and location updates from its GPS provider), and a SettingsClient that finds the settings
// suitable when the LocationManager has location on (else it offers the location settings screen). Where
// Play services are available the real clients are used.
package device

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object DeviceLocation {
    private val listeners = HashMap<LocationCallback, LocationListener>()

    fun client(context: Context): FusedLocationProviderClient =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            LocationServices.getFusedLocationProviderClient(context)
        } else {
            val manager = context.getSystemService(LocationManager::class.java)!!
            // Only getLastLocation and the update methods work here; other calls throw
            // UnsupportedOperationException, where Play services' client serves them all. The last
            // location is the first one found among the fused, GPS and network providers.
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, args ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(
                        listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                            .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
                    )
                    "requestLocationUpdates" -> {
                        val request = args[0] as LocationRequest
                        val callback = args[1] as LocationCallback
                        val listener = LocationListener { location: Location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
                        listeners[callback] = listener
                        // Updates come only from the GPS provider, where Play services' client
                        // fuses its sources by the request's priority.
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis,
                            request.minUpdateDistanceMeters, listener, args[2] as Looper)
                        Tasks.forResult(null)
                    }
                    "removeLocationUpdates" -> Tasks.forResult(listeners.remove(args[0])?.let { manager.removeUpdates(it) })
                    else -> throw UnsupportedOperationException("${method.name} has no stand-in")
                }
            } as FusedLocationProviderClient
        }

    fun settingsClient(context: Context): SettingsClient =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            LocationServices.getSettingsClient(context)
        } else {
            val manager = context.getSystemService(LocationManager::class.java)!!
            // The request passed in is ignored, so any enabled location passes, where Play
            // services check what the request asks for.
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsClient::class.java)) { _, method, _ ->
                when (method.name) {
                    "checkLocationSettings" -> if (LocationManagerCompat.isLocationEnabled(manager)) {
                        Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                    } else {
                        val settings = PendingIntent.getActivity(
                            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE,
                        )
                        Tasks.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, null, settings)))
                    }
                    else -> throw UnsupportedOperationException("${method.name} has no stand-in")
                }
            } as SettingsClient
        }
}
