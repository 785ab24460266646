/*
 * Walks the settings screens of a signed-in MainActivity under Robolectric and checks both the
 * rows shown and their effects. Notification-type choices change how an alert push is posted.
 * Critical-alert switches are stored in AppSettings, and a test alarm runs through WorkManager.
 * The summary lists what is missing, and the screen asks for Do Not Disturb access. setUp starts
 * the backend, grants POST_NOTIFICATIONS, sets up providers, signs in, launches and opens
 * settingsFragment, so every test begins on the settings screen. screen() and row() read from the
 * current destination, so they must be called again after each navigation.
 */
package se.callanex.larm.settings

import android.Manifest
import android.app.Activity
import android.provider.Settings
import android.view.View
import androidx.core.content.edit
import app.alarm.ui.SessionStore
import android.app.Notification
import android.app.NotificationManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alarm.ui.AppSettings
import app.ui.util.ComposeUtils
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.services.PushNotificationService
import se.callanex.larm.ui.MainActivity
import server.LarmServer

/** The settings screens, as a signed-in user moves through them, and what they set. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: LarmServer
    private lateinit var activity: MainActivity
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestBackend.start()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Host.providers()
        TestBackend.signIn()
        activity = Host.launch().get()
        Screens.open(activity, R.id.settingsFragment)
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * The primary navigation fragment of the nav host's child manager is the screen currently
     * shown. The two non-null assertions fail at once if there is none.
     */
    private fun screen(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks the id up in the view of whichever screen is current at the time of the call.
     */
    private fun row(id: Int) = screen().requireView().findViewById<TextView>(id)

    /**
     * Builds a fresh PushNotificationService for each push and delivers a fixed title and message
     * with the given category.
     */
    private fun push(category: String) = Robolectric.buildService(PushNotificationService::class.java).create().get()
        .onMessageReceived(RemoteMessage(bundleOf("title" to "Larm", "message" to "Nytt uppdrag", "category" to category)))

    @Test
    fun aNotificationTypeSetToOnIsShownAsAPlainNotification() {
        Screens.click(screen().requireView(), app.getString(R.string.settings_notifications))
        assertEquals(R.id.notificationSettingsFragment, Screens.destination(activity))
        // The defaults before any change: new assignments raise an alarm, and recalls give a plain
        // notification.
        assertEquals("New assignments: Alarm", row(R.id.new_row).text.toString())
        assertEquals("Recalls: On", row(R.id.recall_row).text.toString())

        // Opens the detail screen for new assignments. Its rows are alternatives, so selecting On
        // deselects Alarm.
        row(R.id.new_row).performClick()
        Screens.idle()
        assertEquals(R.id.settingsDetailFragment, Screens.destination(activity))
        assertEquals("New assignments", activity.supportActionBar!!.title)
        assertTrue(row(R.id.alarm_row).isSelected)
        row(R.id.on_row).performClick()
        assertTrue(row(R.id.on_row).isSelected && !row(R.id.alarm_row).isSelected)

        // Going back shows the type list again, where the new-assignments row now reads On.
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        assertEquals("New assignments: On", row(R.id.new_row).text.toString())
        // With On, an alert push posts one plain notification and queues no critical-alert work,
        // unlike Alarm, which queues it.
        push("alert")
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals("Larm", posted.single().extras.getString(Notification.EXTRA_TITLE))
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComposeUtils.CRITICAL_ALERT_WORK).get().isEmpty())
    }

    /**
     * Compose semantics nodes of the current screen that carry a toggle state. The indices used
     * below depend on the order in which Screens.nodes returns them.
     */
    private fun switches() = Screens.nodes(screen().requireView()).filter { SemanticsProperties.ToggleableState in it.config }

    private fun alarmWork() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComposeUtils.CRITICAL_ALERT_WORK).get()

    @Test
    fun theCriticalAlertSettingsSwitchAndTestTheAlarm() {
        Screens.click(screen().requireView(), app.getString(R.string.settings_notifications))
        row(R.id.new_row).performClick()
        Screens.idle()
        row(R.id.critical_alert_row).performClick()
        Screens.idle()
        assertEquals(R.id.criticalAlertSettingsFragment, Screens.destination(activity))
        // Light, vibration, repeat and high volume: all on for new assignments.
        assertEquals(List(4) { ToggleableState.On }, switches().map { it.config[SemanticsProperties.ToggleableState] })

        // Clicks switches 0 and 2 through their semantics OnClick action instead of a touch, so
        // On, On, On, On becomes Off, On, Off, On.
        listOf(0, 2).forEach { switches()[it].config[SemanticsActions.OnClick].action!!() }
        Screens.idle()
        assertEquals(listOf(ToggleableState.Off, ToggleableState.On, ToggleableState.Off, ToggleableState.On),
            switches().map { it.config[SemanticsProperties.ToggleableState] })
        val prefs = GlobalContext.get().get<AppSettings>().prefs
        // The preference keys are the setting name followed by the notification type. Because
        // getBoolean defaults to true here, the check only passes if false was actually stored.
        assertFalse(prefs.getBoolean("lightnewAssignment", true))
        assertFalse(prefs.getBoolean("repeatnewAssignment", true))

        // The test button posts the test notification and runs the critical-alert work. While it
        // runs, the button's text is replaced by the running text.
        Screens.click(screen().requireView(), app.getString(R.string.critical_alert_test_button))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        Screens.idle { notifications.allNotifications.isNotEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.critical_notification_test_title), notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(Screens.nodes(screen().requireView()).any { app.getString(R.string.critical_alert_test_running) in Screens.texts(it) })
        // Waits for the unique work to succeed before expecting the button's own text again.
        Screens.idle { alarmWork().single().state == WorkInfo.State.SUCCEEDED }
        Screens.idle { Screens.nodes(screen().requireView()).any { app.getString(R.string.critical_alert_test_button) in Screens.texts(it) } }
    }

    /**
     * A getter, so the shadow NotificationManager is looked up again on each use.
     */
    private val notificationManager get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Test
    fun theSummaryShowsWhatTheAlarmsMiss() {
        val prefs = GlobalContext.get().get<SessionStore>().prefs
        // Membership in a positioned alert group is set directly in SessionStore's preferences
        // before the summary opens, so location also counts as missing.
        prefs.edit { putBoolean("isInPositionedAlertGroup", true) }
        Screens.click(screen().requireView(), app.getString(R.string.settings_summary_title))
        assertEquals(R.id.settingsSummaryFragment, Screens.destination(activity))
        // Policy access has not been granted yet, so the first row reports Do Not Disturb as off.
        assertEquals(app.getString(R.string.settings_dnd_off), row(R.id.first_label).text.toString())
        val missing = listOf(R.string.settings_summary_needs_attention, R.string.settings_summary_dnd_missing,
            R.string.settings_summary_location_missing, R.string.settings_summary_fix_hint)
        // The tags are the four strings joined by single spaces, in this order.
        assertEquals(missing.joinToString(" ") { app.getString(it) }, row(R.id.tags_label).text.toString())
        row(R.id.first_label).performClick()
        // Tapping the Do Not Disturb row starts the system screen for notification policy access.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(activity).nextStartedActivity.action)

        // With the access granted and no positioned group, a new look finds everything fine.
        notificationManager.setNotificationPolicyAccessGranted(true)
        prefs.edit { putBoolean("isInPositionedAlertGroup", false) }
        activity.onBackPressedDispatcher.onBackPressed()
        Screens.idle()
        Screens.click(screen().requireView(), app.getString(R.string.settings_summary_title))
        // With access granted and no positioned group, the first row flips and the tags collapse
        // to the single all-fine text.
        assertEquals(app.getString(R.string.settings_dnd_on), row(R.id.first_label).text.toString())
        assertEquals(app.getString(R.string.settings_summary_all_fine), row(R.id.tags_label).text.toString())
    }

    @Test
    fun theCriticalAlertNotificationsAskForDoNotDisturbAccess() {
        // The banner config is read from a system property. It is set before navigating and
        // cleared once the screen is idle, because system properties are shared across the whole
        // JVM.
        System.setProperty("larm.config.banner", """{"key":"b-1","text":"Maintenance","backgroundColor":"#003366","contentColor":"#FFFFFF"}""")
        // A banner about a missing setting would take the custom banner's place.
        notificationManager.setNotificationPolicyAccessGranted(true)
        activity.navController.navigate(R.id.criticalAlertNotificationsFragment)
        Screens.idle()
        System.clearProperty("larm.config.banner")
        assertEquals("Maintenance", row(R.id.link_or_stop).text.toString())
        // Tapping the banner image hides the whole banner layout.
        screen().requireView().findViewById<View>(R.id.banner_image).performClick()
        Screens.idle()
        assertEquals(View.GONE, screen().requireView().findViewById<View>(R.id.banner_layout).visibility)

        // Taps the primary button, expects a request for the notification policy settings, sets
        // the granted state, and then answers RESULT_CANCELED. Both calls return the same result
        // code, so the outcome follows the granted state alone.
        fun allow(granted: Boolean) {
            screen().requireView().findViewById<View>(R.id.primary_button).performClick()
            val request = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, request.intent.action)
            notificationManager.setNotificationPolicyAccessGranted(granted)
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
            Screens.idle()
        }
        // Back without the access the screen stays; with it, the screen is left.
        allow(false)
        assertEquals(R.id.criticalAlertNotificationsFragment, Screens.destination(activity))
        allow(true)
        // With access granted, the screen returns to settingsFragment.
        assertEquals(R.id.settingsFragment, Screens.destination(activity))
    }
}
