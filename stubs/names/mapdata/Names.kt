// Hands on to com.google.android.gms.maps (play-services-maps): GoogleMap.
package mapdata

typealias AssignmentMapData = com.google.android.gms.maps.GoogleMap
