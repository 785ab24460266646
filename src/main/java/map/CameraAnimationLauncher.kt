package map

import app.util2.CoroutineLauncher
import camera.AssignmentList
import mapview.CameraState
import mapview.LatLngProvider
import mapview.get
import runtime.MutableValue
import tasks.LaunchScope

/**
 * Launches a coroutine to animate the camera to the provided location and clears the visibility flag.
 */
class CameraAnimationLauncher(
    val scope: LaunchScope,                 // scope used to launch the animation
    val cameraState: CameraState,           // provides access to the map camera position
    val latLngProvider: LatLngProvider,     // supplies the location
    val zoom: Float,                        // zoom level for the animation
    val visibleFlag: MutableValue           // flag cleared after launching
) : Function0<Unit> {

    override fun invoke() {
        // Animate the map camera to the location with the provided zoom level.
        CoroutineLauncher.launch(scope) {
            // The location is read when the coroutine runs, not when invoke is called.
            val update = AssignmentList.zoomTo(latLngProvider.get(), zoom)
            cameraState.animate(update, 500)
        }

        // Cleared right after the launch call, not when the animation ends, so the flag is false
        // while the camera is still moving.
        visibleFlag.value = false
    }
}
