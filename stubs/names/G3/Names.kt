// Hands on to com.google.android.gms.maps.model (play-services-maps).
package G3

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

typealias c_2 = com.google.android.gms.maps.model.MapStyleOptions

typealias e_2 = MarkerOptions

/** MarkerOptions' position field. */
var MarkerOptions.a: LatLng
    get() = position
    set(value) { position(value) }
