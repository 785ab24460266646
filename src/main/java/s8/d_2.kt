package s8

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerState
import kotlinx.coroutines.CoroutineScope

/** The position picker's marker effect: the marker moves to the saved position [latLng]. */
class d_2(private val markerState: MarkerState, private val latLng: LatLng, private val continuation: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        markerState.position = latLng
    }
}
