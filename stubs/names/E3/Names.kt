// Hands on to com.google.android.gms.maps (play-services-maps): GoogleMap, its members and OnMapReadyCallback.
package E3

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.MapStyleOptions

typealias a_2 = GoogleMap

fun GoogleMap.f(style: MapStyleOptions?) = setMapStyle(style)

fun GoogleMap.a(options: MarkerOptions) = addMarker(options)
fun GoogleMap.c() = uiSettings
fun GoogleMap.d(update: CameraUpdate) = moveCamera(update)

/** OnMapReadyCallback, its onMapReady under the R8 name a. */
interface d_2 : OnMapReadyCallback {
    fun a(map: GoogleMap)
    override fun onMapReady(map: GoogleMap) = a(map)
}
