// Hands on to maps-compose (6.6.0): the camera position state and the marker state, whose position is
// read as a provider's, under the names the decompiled code uses.
package mapview

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState

typealias CameraState = CameraPositionState
typealias LatLngProvider = MarkerState

fun MarkerState.get(): LatLng = position
