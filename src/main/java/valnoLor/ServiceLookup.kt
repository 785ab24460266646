/*
 * Produces one of the critical alert worker's dependencies, chosen by kind. The choices are the
 * audio manager, the camera manager, a configured alarm media player, a parameter set holding the
 * notification type, or the vibrator for any other kind. System services are looked up through the
 * worker's application context.
 */
package valnoLor

import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import org.koin.core.parameter.parametersOf
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import services.SystemServices

class ServiceLookup(
    val worker: CriticalAlertWorker,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SystemServices.get(worker.appContext, AudioManager::class.java)
            1 -> SystemServices.get(worker.appContext, CameraManager::class.java)
            2 -> {
                val context = worker.appContext
                MediaPlayer().apply {
                    // Alarm usage sends playback through the alarm stream, and a volume of 1 on
                    // both channels keeps the player at full level within that stream.
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    setVolume(1f, 1f)
                    // raw audio resource played in a loop
                    context.resources.openRawResourceFd(2131886081)
                        .use { setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                    // use closes the asset file descriptor once setDataSource has read it. The
                    // player is returned unprepared, so prepare has to run before start.
                    isLooping = true
                }
            }
            // Wraps the notification type as injection parameters.
            3 -> parametersOf(worker.notificationType)
            else -> SystemServices.get(worker.appContext, Vibrator::class.java)
        }
    }
}
