/*
 * Blinks the camera torch until the calling coroutine is cancelled, switching it every 200 ms and
 * starting with on.
 */
package valnoLor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TorchBlinkLoop(val worker: CriticalAlertWorker) {
    suspend fun run(scope: CoroutineScope) {
        var toggle = true
        while (true) {
            // With no torch camera id or no camera manager, the loop keeps ticking without
            // touching hardware.
            worker.torchCameraId?.let { id ->
                // Torch errors are ignored.
                runCatching { worker.cameraManager.value?.setTorchMode(id, toggle) }
            }
            toggle = !toggle
            // delay is the only suspension point, so cancellation ends the loop here.
            delay(200.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
