/*
 * Covers app start under Robolectric. The application start alone creates Koin and exactly three
 * notification channels. A signed-in launch lands on the inbox. A session whose last activity was
 * 15 days back is wiped and the login is shown. The backend is started in a field initialiser, so
 * each test instance gets its own server before its body runs, and tearDown stops Koin and then
 * the server.
 */
package se.callanex.larm.session

import android.app.NotificationManager
import androidx.core.content.edit
import app.alarm.ui.AppSettings
import app.alarm.ui.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import java.util.concurrent.TimeUnit

/** Jobs 1 and 2: the process start, and where a signed-in start leads, fresh or after 14 days idle. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun theProcessStartMakesTheNotificationChannelsAndStartsKoin() {
        // Checked without Host.providers() or signIn.
        assertNotNull(GlobalContext.getOrNull())
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }.toSet()
        val ids = listOf(R.string.notification_channel_id_accepted, R.string.notification_alert_channel_id,
            R.string.public_device_tracking_foreground_notification_chanell_id).map { app.getString(it) }.toSet()
        // The sets are compared for equality, so an extra or a missing channel fails the test.
        assertEquals(ids, channels)
    }

    @Test
    fun aSignedInStartShowsTheAssignments() {
        Host.providers()
        TestBackend.signIn()
        val activity = Host.launch().get()
        Screens.idle()
        assertEquals(R.id.inboxFragment, Screens.destination(activity))
    }

    @Test
    fun afterFourteenDaysIdleTheSessionIsWipedAndTheLoginShown() {
        Host.providers()
        TestBackend.signIn()
        val settings = GlobalContext.get().get<AppSettings>()
        // Stores a time in epoch milliseconds 15 days before now, beyond the 14-day limit the
        // test's name gives.
        settings.prefs.edit { putLong("sinceLastActive", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(15)) }
        val activity = Host.launch().get()
        // Polls until the login destination is shown instead of idling once, because the wipe and
        // the redirect happen after launch.
        Screens.idle { Screens.destination(activity) == R.id.loginFragment }
        val session = GlobalContext.get().get<SessionStore>()
        assertFalse(session.isLoggedIn())
        // The stored accessToken must be removed, not only the logged-in state reset.
        assertNull(session.prefs.getString("accessToken", null))
    }
}
