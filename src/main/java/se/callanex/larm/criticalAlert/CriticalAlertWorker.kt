/*
 * Plays a critical alert as a WorkManager coroutine job. It posts a notification that opens the
 * assignment screen, then runs timed bursts of sound on the alarm stream, vibration and torch
 * blinking. doWork reads the notification data and stores its type before the type-scoped settings
 * are first used. It then runs either five bursts of rising volume or a single burst. Each burst
 * saves the alarm volume, sets its own, starts sound and two looping jobs, waits three seconds and
 * calls stopAlert, which cancels them and restores the saved volume.
 */
package se.callanex.larm.criticalAlert

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import se.callanex.larm.R
import se.callanex.larm.core.utils.NotificationDirection
import se.callanex.larm.core.utils.NotificationType
import se.callanex.larm.criticalAlert.domain.RingerVolume
import app.alarm.ui.NotificationHelper
import app.alarm.ui.NotificationSettings
import valnoLor.ServiceLookup
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class CriticalAlertWorker(
    val appContext: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(appContext, workerParameters), KoinComponent {

    /**
     * Injection is lazy, so parametersOf(notificationType) is evaluated on first access.
     * notificationType must already be assigned by then, or reading the lateinit property throws.
     */
    private val settings: NotificationSettings by inject {
        parametersOf(notificationType)
    }

    lateinit var notificationType: NotificationType

    /**
     * Vibration and torch get separate scopes with SupervisorJob, so a failure in one child job
     * does not cancel the other.
     */
    private val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val torchScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var vibrationJob: Job? = null
    private var lightJob: Job? = null

    private val cameraManager: CameraManager? by lazy {
        ContextCompat.getSystemService(appContext, CameraManager::class.java)
    }
    private val vibrator: Vibrator? by lazy {
        ContextCompat.getSystemService(appContext, Vibrator::class.java)
    }
    private val audioManager: AudioManager? by lazy {
        ContextCompat.getSystemService(appContext, AudioManager::class.java)
    }
    private val mediaPlayer: MediaPlayer by lazy {
        ServiceLookup(this, 2)() as MediaPlayer
    }

    /**
     * The torch uses the first camera id the system lists. It is null if there are no cameras or
     * no CameraManager, and blinking is then skipped.
     */
    private val torchCameraId: String? = cameraManager?.cameraIdList?.firstOrNull()
    private val hasFlash: Boolean =
        appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
    /**
     * This is also re-read at the start of every burst, so stopAlert restores whatever the volume
     * was just before that burst.
     */
    private var savedVolume: Int? = audioManager?.getStreamVolume(AudioManager.STREAM_ALARM)
    private val maxVolume: Int? = audioManager?.getStreamMaxVolume(AudioManager.STREAM_ALARM)

    override suspend fun doWork(): Result {
        try {
            val (type, headline, description, _) = inputData.toNotificationData()
            notificationType = type
            NotificationHelper.showNotification(
                title = headline,
                message = description,
                context = appContext,
                direction = NotificationDirection.Assignment,
            )

            // In repeat mode each of the five rounds is a three-second burst followed by ten
            // seconds of silence, about 65 seconds in all. After each round the volume steps to
            // the next RingerVolume. Once it reaches MEDIUM it stays there unless high volume is
            // enabled.
            if (settings.preferences.getBoolean("repeat" + settings.keySuffix, settings.defaultRepeat)) {
                var volume = RingerVolume.VERY_LOW

                // Raise the volume step by step; it stays at medium unless high volume is enabled.
                repeat(5) {
                    // The target is the stream maximum scaled by the step's level, converted with
                    // toInt, which drops any fraction. With no AudioManager the target is null and
                    // the current volume is kept.
                    startAlert(maxVolume?.times(volume.level)?.toInt())
                    delay(10.toDuration(DurationUnit.SECONDS))
                    if (volume != RingerVolume.MEDIUM || settings.isHighVolumeEnabled()) {
                        volume = volume.next
                    }
                }
            } else {
                // A single burst plays at full alarm volume if high volume is enabled, otherwise
                // at the MEDIUM fraction.
                startAlert(
                    if (settings.isHighVolumeEnabled()) maxVolume
                    else maxVolume?.times(RingerVolume.MEDIUM.level)?.toInt()
                )
            }


            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        } finally {
            stopAlert()
        }
    }

    private fun stopAlert() {
        vibrator?.cancel()
        // Errors from stop are ignored, for example when the player is not in a state that allows
        // stopping.
        runCatching {
            mediaPlayer.stop()
        }
        vibrationJob?.cancel()
        lightJob?.cancel()

        torchCameraId?.let { id ->
            runCatching {
                cameraManager?.setTorchMode(id, false)
            }
        }
        savedVolume?.let { volume ->
            audioManager?.setStreamVolume(
                AudioManager.STREAM_ALARM,
                volume,
                AudioManager.FLAG_VIBRATE
            )
        }
    }

    private suspend fun startAlert(volume: Int?) {
        savedVolume = audioManager?.getStreamVolume(AudioManager.STREAM_ALARM)
        volume?.let { 
            audioManager?.setStreamVolume(
                AudioManager.STREAM_ALARM,
                it,
                AudioManager.FLAG_VIBRATE
            )
        }
        // Playback failures are swallowed, so vibration and light still run without sound.
        runCatching {
            mediaPlayer.prepare()
            mediaPlayer.start()
        }

        if (settings.preferences.getBoolean("vibration" + settings.keySuffix, true)) {
            vibrationJob?.cancel()
            vibrationJob = ioScope.launch {
                while (isActive) {
                    // A one-second pulse every two seconds gives one second on and one second off
                    // until the job is cancelled.
                    vibrator?.vibrate(1000)
                    delay(2000)
                }
            }
        }

        if (settings.preferences.getBoolean("light" + settings.keySuffix, true) && hasFlash) {
            lightJob?.cancel()
            lightJob = torchScope.launch {
                val cameraId = torchCameraId ?: return@launch
                var torchOn = false
                // Blink the torch until the job is cancelled.
                while (isActive) {
                    torchOn = !torchOn
                    runCatching {
                        cameraManager?.setTorchMode(cameraId, torchOn)
                    }
                    delay(500)
                }
            }
        }
        // Every burst lasts three seconds, and then stopAlert turns everything off before the
        // caller's next step.
        delay(3.toDuration(DurationUnit.SECONDS))
        stopAlert()
    }
}
