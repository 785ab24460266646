/*
 * Drives the critical alarm and checks its sound, alarm volume, vibration, torch and notification.
 * Setup fixes the alarm stream at 3 of a maximum of 10, gives each media player 60 s of playback
 * and captures the newest player, and adds a flash camera "0". One test enters through the push
 * service. The others enqueue the alarm work directly, with WorkManager running on the main
 * thread, so Host.idle advances the gaps between bursts. Every run must end with the work
 * SUCCEEDED and the volume back at 3.
 */
package se.callanex.larm.criticalAlert

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.os.Looper
import android.os.Vibrator
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alarm.ui.AppSettings
import app.ui.util.ComposeUtils
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import se.callanex.larm.Host
import se.callanex.larm.TestBackend
import se.callanex.larm.core.utils.NotificationType
import se.callanex.larm.services.PushNotificationService

/** The critical alarm, as the push path starts it and as its settings shape it. */
@RunWith(RobolectricTestRunner::class)
class CriticalAlertTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val audio get() = app.getSystemService(AudioManager::class.java)
    private val volume get() = audio.getStreamVolume(AudioManager.STREAM_ALARM)
    private val vibrator get() = shadowOf(app.getSystemService(Vibrator::class.java))
    private val camera get() = shadowOf(app.getSystemService(CameraManager::class.java))
    private var player: ShadowMediaPlayer? = null

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Every media file reports 60,000 ms of duration and no preparation delay, so playback can
        // start at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Keeps the shadow of the newest MediaPlayer, so the tests inspect the player the alarm
        // created.
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        shadowOf(audio).setStreamMaxVolume(10)
        // A start of 3 out of 10 leaves room to see each raise and to check that the volume
        // returns to 3.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 3, 0)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        // The flash feature and a camera with id "0" let getTorchMode("0") report the alarm's
        // light.
        camera.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Writes boolean flags into the AppSettings preferences that Koin holds, so Koin must already
     * be started.
     */
    private fun settings(vararg values: Pair<String, Boolean>) =
        GlobalContext.get().get<AppSettings>().prefs.edit { values.forEach { (k, v) -> putBoolean(k, v) } }

    /** Runs the main looper and lets the worker's threads run until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of idling and a 20 ms sleep, roughly 10 s, before the test fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    /**
     * Blocks on the future for the infos of the unique work named CRITICAL_ALERT_WORK.
     */
    private fun alarmWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComposeUtils.CRITICAL_ALERT_WORK).get()

    @Test
    fun anAlarmPushSoundsTheAlarmAndRestoresTheVolume() {
        val server = TestBackend.start()
        Host.providers()
        TestBackend.signIn()
        settings("repeatnewAssignment" to false)
        // Builds the service through Robolectric and hands it a message whose data bundle has the
        // category "alert".
        Robolectric.buildService(PushNotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage(bundleOf("title" to "Larm", "message" to "Brand i Centrum", "category" to "alert")))

        waitFor { player?.state == ShadowMediaPlayer.State.STARTED && vibrator.isVibrating && camera.getTorchMode("0") }
        assertEquals(AudioAttributes.USAGE_ALARM, player!!.audioAttributes.usage)
        // The push alarm raises the stream from 3 to its maximum of 10.
        assertEquals(10, volume)
        assertEquals(1000, vibrator.milliseconds)
        // single() fails unless exactly one notification is posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Larm", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Brand i Centrum", notification.extras.getString(Notification.EXTRA_TEXT))

        // Once the work has finished, the volume, the player and the torch must all be back in
        // their resting state.
        waitFor { alarmWork().single().state == WorkInfo.State.SUCCEEDED }
        assertEquals(3, volume)
        assertEquals(ShadowMediaPlayer.State.STOPPED, player!!.state)
        assertFalse(camera.getTorchMode("0"))
        server.stop()
    }

    /** Starts the alarm of [type] on the main thread's clock and answers the alarm volume of each burst. */
    private fun burstVolumes(type: NotificationType, bursts: Int): List<Int> {
        Host.reset()
        // With the worker on Dispatchers.Main, its delays run on the main looper's clock, which
        // Host.idle moves forward.
        WorkManager.initialize(app, Configuration.Builder().setWorkerCoroutineContext(Dispatchers.Main).build())
        ComposeUtils.enqueueCriticalAlert(app, type, "Larm", "Test")
        // The volume leaving 3 marks the first burst.
        waitFor { volume != 3 }
        val volumes = mutableListOf(volume)
        repeat(bursts - 1) {
            // Bursts come 13,000 ms apart; the volume is read once per burst.
            Host.idle(13_000)
            volumes += volume
        }
        // One more interval lets the last burst end, so the work can succeed.
        Host.idle(13_000)
        waitFor { alarmWork().single().state == WorkInfo.State.SUCCEEDED }
        assertEquals(3, volume)
        return volumes
    }

    @Test
    fun aNewAssignmentRepeatsFiveTimesRisingToFullVolume() {
        // From 3, each of the five bursts is one step louder: 4, 5, 6, 7, 8.
        assertEquals(listOf(4, 5, 6, 7, 8), burstVolumes(NotificationType.New, 5))
    }

    @Test
    fun withoutHighVolumeTheRepeatStopsRisingAtMedium() {
        settings("highVolumenewAssignment" to false)
        // With high volume off, the rise stops at 6, so the last three bursts stay at 6.
        assertEquals(listOf(4, 5, 6, 6, 6), burstVolumes(NotificationType.New, 5))
    }

    @Test
    fun otherTypesSoundOnceAndSkipVibrationAndLightWhenOff() {
        settings("highVolumeupdates" to false, "vibrationupdates" to false, "lightupdates" to false)
        // An update sounds a single burst at 6, with no vibration time and the torch off.
        assertEquals(listOf(6), burstVolumes(NotificationType.Update, 1))
        assertFalse(vibrator.isVibrating)
        assertEquals(0L, vibrator.milliseconds)
        assertFalse(camera.getTorchMode("0"))
    }
}
