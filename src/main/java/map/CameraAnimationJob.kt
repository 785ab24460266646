package map

import camera.AssignmentList
import com.google.android.gms.maps.model.LatLng
import mapview.CameraState

/**
 * Runs a camera animation to a given location / zoom level.
 */
class CameraAnimationJob(
    val controller: CameraState,
    val target: LatLng,
    val zoom: Float
) {
    suspend operator fun invoke() {
        val update = AssignmentList.zoomTo(target, zoom)
        // Animation length is fixed at 1000, twice the 500 used by CameraAnimationLauncher.
        controller.animate(update, 1000)
    }
}
