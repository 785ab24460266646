// Hands on to com.google.android.gms.maps (play-services-maps): GoogleMap and OnMapReadyCallback; and to
// maps-compose's CameraPositionState.
package maps

typealias AssignmentMapData = com.google.android.gms.maps.GoogleMap
typealias MapReadyCallback = com.google.android.gms.maps.OnMapReadyCallback

/** maps-compose's CameraPositionState, made as rememberCameraPositionState's init block makes it. */
object CameraStates {
    fun create() = com.google.maps.android.compose.CameraPositionState()
}

fun com.google.maps.android.compose.CameraPositionState.updatePosition(position: com.google.android.gms.maps.model.CameraPosition) {
    this.position = position
}
