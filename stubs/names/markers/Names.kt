// Hands on to com.google.android.gms.maps.model.MarkerOptions (play-services-maps).
package markers

typealias MarkerOptions = com.google.android.gms.maps.model.MarkerOptions
