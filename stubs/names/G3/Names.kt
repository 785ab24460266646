// Hands on to com.google.android.gms.maps.model (play-services-maps).
package G3

typealias c_2 = com.google.android.gms.maps.model.MapStyleOptions
