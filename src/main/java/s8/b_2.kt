package s8

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/** The position picker's first camera: at [latLng] with [zoom]. */
class b_2(private val latLng: LatLng, private val zoom: Float) : () -> CameraPositionState {
    override fun invoke() = CameraPositionState(CameraPosition.fromLatLngZoom(latLng, zoom))
}
