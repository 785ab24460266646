package map

import camera.AssignmentList
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import mapview.CameraState

/**
 * Runs a camera animation to a given location / zoom level, as the position picker's effect (the
 * continuation the effect is built with is not kept).
 */
class CameraAnimationJob(
    val controller: CameraState,
    val target: LatLng,
    val zoom: Float,
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val update = AssignmentList.zoomTo(target, zoom)
        // Animation length is fixed at 1000, twice the 500 used by CameraAnimationLauncher.
        controller.animate(update, 1000)
    }
}
