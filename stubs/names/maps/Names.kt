// Hands on to com.google.android.gms.maps (play-services-maps): GoogleMap and OnMapReadyCallback.
package maps

typealias AssignmentMapData = com.google.android.gms.maps.GoogleMap
typealias MapReadyCallback = com.google.android.gms.maps.OnMapReadyCallback
