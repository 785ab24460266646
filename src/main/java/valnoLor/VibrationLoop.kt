/*
 * Pulses the vibrator until the coroutine is cancelled. Each cycle starts a 500 ms one-shot at
 * default amplitude and then waits 800 ms, which leaves about 300 ms of stillness.
 */
package valnoLor

import android.os.VibrationEffect
import kotlinx.coroutines.delay
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VibrationLoop(val worker: CriticalAlertWorker) {
    suspend fun run() {
        while (true) {
            worker.vibrator.value?.vibrate(
                VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE)
            )
            delay(800.toDuration(DurationUnit.MILLISECONDS))
        }
    }
}
