// Stand-in for the device's fused location provider where Google Play services can't run (as under
// Robolectric): a FusedLocationProviderClient whose last location is Android's LocationManager's last
// known one. Where Play services are available the real client is used.
package device

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object DeviceLocation {
    fun client(context: Context): FusedLocationProviderClient =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            LocationServices.getFusedLocationProviderClient(context)
        } else {
            val manager = context.getSystemService(LocationManager::class.java)!!
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, method, _ ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(
                        listOf(LocationManager.FUSED_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                            .firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
                    )
                    else -> throw UnsupportedOperationException("${method.name} has no stand-in")
                }
            } as FusedLocationProviderClient
        }
}
