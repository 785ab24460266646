/*
 * Stand-in of the device's location for runs under Robolectric, where Google Play services' fused location
 * provider and settings client cannot run (they bind to the Google Play services app, which is not there):
 * a FusedLocationProviderClient over the platform's LocationManager (driven by Robolectric's location shadow)
 * and a SettingsClient that answers whether location is on. The host hands them out in place of
 * LocationServices' own (src/test: ShadowLocationServices).
 */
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
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object DeviceLocation {
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** Location updates and the last location from the GPS provider; other calls are not served. */
    fun fusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        val manager = context.getSystemService(LocationManager::class.java)
        return proxy { name, args ->
            when (name) {
                "requestLocationUpdates" -> {
                    val request = args[0] as LocationRequest
                    val callback = args[1] as LocationCallback
                    val listener = LocationListener { location: Location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
                    listeners[callback] = listener
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.intervalMillis,
                        request.minUpdateDistanceMeters, listener, args[2] as Looper)
                    Tasks.forResult(null)
                }
                "removeLocationUpdates" -> Tasks.forResult(listeners.remove(args[0])?.let { manager.removeUpdates(it) })
                "getLastLocation" -> Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER))
                else -> throw UnsupportedOperationException(name)
            }
        }
    }

    /** Location settings are fine while location is on; otherwise they resolve in the system's location settings. */
    fun settingsClient(context: Context): SettingsClient = proxy { name, _ ->
        if (name != "checkLocationSettings") throw UnsupportedOperationException(name)
        if (LocationManagerCompat.isLocationEnabled(context.getSystemService(LocationManager::class.java)!!)) {
            Tasks.forResult(null)
        } else {
            val settings = PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
            Tasks.forException(ResolvableApiException(Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, settings)))
        }
    }

    private inline fun <reified T> proxy(crossinline call: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { self, method, args ->
            when (method.name) {
                "equals" -> self === args?.get(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "DeviceLocation." + T::class.java.simpleName
                else -> call(method.name, args ?: emptyArray())
            }
        } as T
}
