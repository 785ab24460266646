// Hands on to com.google.android.gms.maps (play-services-maps).
package E3

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions

typealias a_2 = GoogleMap

fun GoogleMap.f(style: MapStyleOptions?) = setMapStyle(style)
