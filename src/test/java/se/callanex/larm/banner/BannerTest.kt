/*
 * Checks the banners shown by the main screen and by the onboarding steps. They are driven by
 * remote config set as larm.config.* system properties and by the Do Not Disturb policy access
 * granted on the shadow NotificationManager. Each check launches the activity afresh through
 * start; several tests launch more than once to see a changed setting take effect. Dismissals are
 * read back from the persisted prefs key seenCustomBannerVersion, and link taps from the intents
 * Robolectric records on the application.
 */
package se.callanex.larm.banner

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.alarm.ui.AppSettings
import app.alarm.ui.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.ui.MainActivity

/** The banners of the main screen, before the splash moves on. */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // System properties live for the whole JVM, so every config key a test may set is cleared,
        // which keeps the next test on defaults.
        listOf("banner", "androidVersion", "newFeaturesInfo").forEach { System.clearProperty("larm.config.$it") }
        stopKoin()
    }

    /**
     * Most tests grant access first so that the Do Not Disturb issue does not put up the message
     * banner as well.
     */
    private fun grantDoNotDisturbAccess(granted: Boolean) =
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(granted)

    /**
     * Each call launches a new activity and idles 300 ms for its banners; state kept in prefs
     * carries over from one call to the next.
     */
    private fun start(): MainActivity = Host.launch().get().also { Host.idle(300) }

    private fun MainActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theRemoteConfigsCustomBannerIsShownUntilDismissed() {
        // The key b-7 identifies this banner, and a dismissal is remembered by key.
        System.setProperty("larm.config.banner", """{"key":"b-7","text":"Maintenance <b>tonight</b>","backgroundColor":"#003366FF","contentColor":"#FFFFFF"}""")
        grantDoNotDisturbAccess(true)
        val activity = start()
        assertTrue(activity.shown(R.id.custom_banner))
        // The text holds HTML, and the <b> tags render as styling, so the TextView's plain string
        // has none of them.
        assertEquals("Maintenance tonight", activity.findViewById<TextView>(R.id.link_text).text.toString())

        // Dismissing through the view model with the banner state it currently holds hides the
        // banner at once.
        activity.mainViewModel.dismissBanner(activity.mainViewModel.bannerState.value!!)
        assertFalse(activity.shown(R.id.custom_banner))
        // A fresh launch keeps it hidden, so the dismissal persists past the activity.
        assertFalse(start().shown(R.id.custom_banner))
    }

    @Test
    fun aNewerVersionIsAnnounced() {
        grantDoNotDisturbAccess(true)
        System.setProperty("larm.config.androidVersion", "2.31.0")
        // A version equal to the app's own (the about screen shows 2.31.0) is not announced; only
        // a newer one is.
        assertFalse(start().shown(R.id.update_banner))
        System.setProperty("larm.config.androidVersion", "2.32.0")
        val activity = start()
        assertTrue(activity.shown(R.id.update_banner))
        // Its text with the update button in it.
        val banner = activity.findViewById<View>(R.id.update_banner)
        val update = app.getString(R.string.banner_update)
        // The update banner's content is Compose, so the wait lasts until its button text shows up
        // among the semantics nodes.
        Screens.idle { Screens.nodes(banner).any { update in Screens.texts(it) } }
        assertTrue(Screens.nodes(banner).flatMap { Screens.texts(it) }.any { activity.getString(R.string.banner_action_text) in it })
    }

    @Test
    fun theUpdateBannerOpensTheStorePageOrElseItsWebPage() {
        grantDoNotDisturbAccess(true)
        System.setProperty("larm.config.androidVersion", "2.32.0")
        val banner = start().findViewById<View>(R.id.update_banner)
        val update = app.getString(R.string.banner_update)
        Screens.idle { Screens.nodes(banner).any { update in Screens.texts(it) } }
        Screens.click(banner, update)
        // By default Robolectric does not check whether an intent resolves, so the market URI goes
        // out first.
        assertEquals("market://details?id=se.callanex.larm", shadowOf(app).nextStartedActivity.dataString)

        // Without a store app only the browser opens the listing.
        val web = "https://play.google.com/store/apps/details?id=se.callanex.larm"
        // From here only intents with a registered resolver can start; the browser resolves the
        // web URL and nothing resolves the market URI, so the app falls back to the web page.
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        Screens.click(banner, update)
        assertEquals(web, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun missingDoNotDisturbAccessIsAnnounced() {
        // Alarm is the critical categories' default setting, and it needs Do Not Disturb access too:
        // with two issues the banner asks for the settings in general.
        grantDoNotDisturbAccess(false)
        val activity = start()
        assertTrue(activity.shown(R.id.message_banner))
        assertEquals(activity.getString(R.string.almost_there), activity.findViewById<TextView>(R.id.message_banner).text)
        grantDoNotDisturbAccess(true)
        assertFalse(start().shown(R.id.message_banner))
    }

    @Test
    fun aSystemIssuesButtonLeadsToItsSetting() {
        // Two issues: the button opens the app's settings.
        grantDoNotDisturbAccess(false)
        val activity = start()
        val button = activity.findViewById<TextView>(R.id.message_banner_button)
        assertEquals(activity.getString(R.string.settings), button.text)
        button.performClick()
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination?.id)

        // A positioned group's member whose alarms exact-alarm blocking or battery optimisation stop.
        grantDoNotDisturbAccess(true)
        // commit writes synchronously, so the next start reads the positioned-group flags.
        GlobalContext.get().get<SessionStore>().prefs.edit()
            .putBoolean("isInPositionedAlertGroup", true).putBoolean("isActiveInPositionedAlertGroup", true).commit()
        // With exact alarms blocked, the fix button opens the exact-alarm request first; once they
        // are allowed, battery optimisation is the issue it points to.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val fix = start().findViewById<TextView>(R.id.message_banner_button)
        assertEquals(activity.getString(R.string.button_fix), fix.text)
        fix.performClick()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        start().findViewById<View>(R.id.message_banner_button).performClick()
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun theOnboardingStepsShowTheBannerUntilItsCloseIconDismissesIt() {
        System.setProperty("larm.config.banner", """{"key":"b-8","text":"Maintenance","backgroundColor":"#003366FF","contentColor":"#FFFFFF"}""")
        grantDoNotDisturbAccess(true)
        // Opens the notifications onboarding step directly; the banner there is a View layout
        // whose visibility is awaited.
        val step = Screens.open(R.id.notificationsFragment).second.requireView()
        Screens.idle { step.findViewById<View>(R.id.banner_layout).visibility == View.VISIBLE }
        // banner_image acts as the close icon, and dismissing stores the banner's key as the seen
        // version.
        step.findViewById<View>(R.id.banner_image).performClick()
        assertEquals("b-8", GlobalContext.get().get<AppSettings>().prefs.getString("seenCustomBannerVersion", null))

        // The phone number step shows the banner's text too.
        System.setProperty("larm.config.banner", """{"key":"b-9","text":"Maintenance tonight","backgroundColor":"#003366FF","contentColor":"#FFFFFF"}""")
        // Opened on a freshly started activity, so the step picks up the new b-9 config.
        val phone = start().also { Screens.open(it, R.id.registerPhoneNumberOnBoardingFragment) }
        // The safe call keeps the wait polling while the view is not yet there; null turns into
        // "null", which never matches.
        Screens.idle { phone.findViewById<TextView>(R.id.link_or_stop)?.text.toString() == "Maintenance tonight" }
        phone.findViewById<View>(R.id.banner_image).performClick()
        assertEquals("b-9", GlobalContext.get().get<AppSettings>().prefs.getString("seenCustomBannerVersion", null))
    }

    @Test
    fun theDoneAndLocationStepsShowTheCustomBannerUntilItsCloseButtonDismissesIt() {
        grantDoNotDisturbAccess(true)
        // Each pass sets its own key, so the stored seen version proves that pass's dismissal and
        // not the previous one.
        listOf(R.id.doneOnBoardingFragment to "b-10", R.id.locationOnBoardingFragment to "b-11").forEach { (destination, key) ->
            System.setProperty("larm.config.banner", """{"key":"$key","text":"Maintenance $key","backgroundColor":"#003366FF","contentColor":"#FFFFFF"}""")
            val step = Screens.open(destination).second.requireView()
            Screens.idle { step.findViewById<TextView>(R.id.link_or_stop).text.toString() == "Maintenance $key" }
            assertEquals(View.VISIBLE, step.findViewById<View>(R.id.banner_layout).visibility)
            step.findViewById<View>(R.id.banner_image).performClick()
            assertEquals(key, GlobalContext.get().get<AppSettings>().prefs.getString("seenCustomBannerVersion", null))
        }
    }

    @Test
    fun theCriticalAlertStepsVersionBannerOffersTheUpdate() {
        grantDoNotDisturbAccess(true)
        System.setProperty("larm.config.androidVersion", "2.32.0")
        // The update banner reached from the critical-alert step is matched by its Compose text,
        // like the main screen's.
        val step = Screens.open(R.id.criticalAlertNotificationsFragment).second.requireView()
        val update = app.getString(R.string.banner_update)
        Screens.idle { Screens.nodes(step).any { update in Screens.texts(it) } }
        Screens.click(step, update)
        assertEquals("market://details?id=se.callanex.larm", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theAboutBannersLastLineIsItsReadMoreLink() {
        grantDoNotDisturbAccess(true)
        // The text's last line after <br> is a URL; the banner shows the lines before it and turns
        // the last one into the read more link.
        System.setProperty("larm.config.newFeaturesInfo",
            """{"key":"2.31.0","text":"New: chat<br>https://example.org/news","backgroundColor":"#003366FF","contentColor":"#FFFFFF"}""")
        val step = Screens.open(R.id.criticalAlertNotificationsFragment).second.requireView()
        val readMore = app.getString(R.string.banner_read_more)
        Screens.idle { Screens.nodes(step).any { readMore in Screens.texts(it) } }
        assertTrue(Screens.nodes(step).any { "New: chat" in Screens.texts(it) })
        Screens.click(step, readMore)
        assertEquals("https://example.org/news", shadowOf(app).nextStartedActivity.dataString)
    }
}
