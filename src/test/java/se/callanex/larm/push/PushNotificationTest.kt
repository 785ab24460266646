/*
 * Feeds RemoteMessage bundles straight into a Robolectric-built PushNotificationService and checks
 * what the user would see. That covers posted notifications with their channel and texts, the
 * badge count, critical-alert work queued in WorkManager, a stopped tracking service, and the
 * screen a tap opens. setUp starts the backend, calls Host.providers() and grants
 * POST_NOTIFICATIONS before any delivery; tearDown stops the server and Koin. The helpers read
 * state back: posted() from the shadow NotificationManager, badge() from BadgeCounter after
 * idling, direction() from the deep-link extras, and tap() and back() by launching MainActivity
 * from a notification's PendingIntent.
 */
package se.callanex.larm.push

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.core.content.edit
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.work.WorkManager
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.NotificationHelper
import app.ui.util.ComposeUtils
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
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
import se.callanex.larm.TestBackend
import se.callanex.larm.core.utils.NotificationDirection
import se.callanex.larm.services.LocationService
import se.callanex.larm.services.PushNotificationService
import se.callanex.larm.ui.MainActivity
import server.LarmServer

/** Pushes delivered as the messaging host delivers them, routed by category and setting. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    private lateinit var server: LarmServer
    /**
     * A getter, so each use asks Robolectric for the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the service is built on its first use inside a test, after setUp has started the
     * backend and the providers.
     */
    private val service by lazy { Robolectric.buildService(PushNotificationService::class.java).create().get() }

    @Before
    fun setUp() {
        server = TestBackend.start()
        Host.providers()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun tearDown() {
        server.stop()
        // Stopping Koin after each test keeps singletons such as BadgeCounter and AppSettings from
        // carrying over into the next test.
        stopKoin()
    }

    /**
     * The message carries only a data bundle, so title, message, category and silent all arrive as
     * data keys. A key that is not passed is absent, not empty.
     */
    private fun deliver(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage(bundleOf(*data)))

    /**
     * All notifications currently posted on the shadow NotificationManager during this test.
     */
    private fun posted() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun badge(): Int? {
        // Idles first so that pending badge updates land before the value is read. The return type
        // allows null.
        Host.idle(10)
        return GlobalContext.get().get<BadgeCounter>().badgeCount.value
    }

    /**
     * Writes a raw string into AppSettings' preferences, with values such as ON or OFF keyed by
     * notification type.
     */
    private fun setting(key: String, value: String) = GlobalContext.get().get<AppSettings>().prefs.edit { putString(key, value) }

    /** The direction the notification's deep link carries to the navigator screen. */
    @Suppress("DEPRECATION")
    private fun direction(n: Notification) = shadowOf(n.contentIntent).savedIntents.last()
        .getBundleExtra("android-support-nav:controller:deepLinkExtras")!!.getSerializable("category")

    /** Taps [n]: starts the app from its intent and answers the destination shown; the screens the navigator opens are plain ones here. */
    private fun tap(n: Notification): Int {
        // Starts the activity with the last intent the shadow PendingIntent recorded, so it opens
        // as the deep link would.
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(n.contentIntent).savedIntents.last()).create()
        val graph = controller.get().navController.graph
        // The graph only exists after create, so the five destinations are swapped after create
        // and before start and resume move the navigator to a destination.
        listOf(R.id.inboxFragment, R.id.archiveFragment, R.id.profileFragment, R.id.developerFragment, R.id.loginFragment)
            .forEach { (graph.findNode(it) as FragmentNavigator.Destination).setClassName(Fragment::class.java.name) }
        controller.start().resume()
        Host.idle(100)
        // Kept so that back() can act on the activity started by the most recent tap.
        tapped = controller.get()
        return controller.get().navController.currentDestination!!.id
    }

    /**
     * Set only by tap(). Calling back() before any tap throws, because the property is lateinit
     * and still unset.
     */
    private lateinit var tapped: MainActivity

    /** Presses Back on the app the last tap started, and answers the destination shown. */
    private fun back(): Int? {
        tapped.onBackPressedDispatcher.onBackPressed()
        Host.idle(100)
        return tapped.navController.currentDestination?.id
    }

    @Test
    fun anUpdateIsShownCountedAndOpensTheAssignments() {
        TestBackend.signIn()
        // The token is sent after signIn, and the last assertion reads it back from the backend's
        // state.
        service.onNewToken("fcm-token-1")
        deliver("title" to "Uppdaterat uppdrag", "message" to "Ny adress", "category" to "update")
        Host.idle(100)

        val notification = posted().single()
        assertEquals(app.getString(R.string.notification_channel_id), notification.channelId)
        assertEquals("Uppdaterat uppdrag", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Ny adress", notification.extras.getString(Notification.EXTRA_TEXT))
        // One update push counts as 1 on the badge.
        assertEquals(1, badge())
        assertEquals(R.id.inboxFragment, tap(notification))
        // Finds the signed-in agent in the backend's state by username, then reads the token
        // stored under the device-123 installation.
        val anna = server.state().getAsJsonArray("agents").map { it.asJsonObject }.first { it.get("username").asString == "anna" }
        assertEquals("fcm-token-1", anna.getAsJsonObject("installations").getAsJsonObject("device-123").get("token").asString)
    }

    @Test
    fun alarmSettingSoundsTheCriticalAlert() {
        TestBackend.signIn()
        deliver("title" to "Larm", "message" to "Trygghetslarm Centrum", "category" to "alert")

        // With no setting changed, an alert category queues exactly one entry of the unique
        // CRITICAL_ALERT_WORK and still counts 1 on the badge.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComposeUtils.CRITICAL_ALERT_WORK).get()
        assertEquals(1, work.size)
        assertEquals(1, badge())
        // Cancels the queued alarm work once it has been checked.
        ComposeUtils.cancelCriticalAlertWork(app)
    }

    @Test
    fun onSettingPostsTheNotificationAndOffShowsNothing() {
        TestBackend.signIn()
        // newAssignment set to ON turns the alert into a plain notification, and information set
        // to OFF hides the info push. Recall keeps its default.
        setting("newAssignment", "ON")
        setting("information", "OFF")
        deliver("title" to "Larm", "message" to "Nytt uppdrag", "category" to "alert")
        deliver("title" to "Info", "message" to "Övning i morgon", "category" to "info")
        deliver("title" to "Återkallat", "message" to "Uppdraget återtogs", "category" to "recall")
        Host.idle(100)

        assertEquals(setOf("Larm", "Återkallat"), posted().map { it.extras.getString(Notification.EXTRA_TITLE) }.toSet())
        // Both the alert and the recall deep-link to the Assignment direction.
        assertTrue(posted().all { direction(it) == NotificationDirection.Assignment })
        // Recalls are not counted; the switched-off information still is.
        assertEquals(2, badge())
        // Unlike the default, ON queues no critical-alert work.
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComposeUtils.CRITICAL_ALERT_WORK).get().isEmpty())
    }

    @Test
    fun categoriesWithoutSettingOpenTheirScreen() {
        TestBackend.signIn()
        deliver("title" to "Fel", "message" to "Uppdraget kunde inte sparas", "category" to "error")
        // The Archive category is sent with a capital A and is still expected to route to Archive,
        // the same as error.
        deliver("title" to "Arkiverat", "message" to "Uppdraget arkiverades", "category" to "Archive")
        deliver("title" to "Övrigt", "message" to "Välkommen", "category" to "other")
        deliver("title" to "Okänt", "message" to "Något nytt", "category" to "news")
        // A push with no category key at all falls back to Profile, like the other and unknown
        // news categories.
        deliver("title" to "Utan kategori", "message" to "Hej")

        // Keyed by title, so the map comparison below only passes if each of the five pushes posts
        // one notification with a distinct title.
        val notifications = posted().associateBy { it.extras.getString(Notification.EXTRA_TITLE) }
        assertEquals(
            mapOf("Fel" to NotificationDirection.Archive, "Arkiverat" to NotificationDirection.Archive) +
                listOf("Övrigt", "Okänt", "Utan kategori").associateWith { NotificationDirection.Profile },
            notifications.mapValues { direction(it.value) },
        )
        assertEquals(R.id.archiveFragment, tap(notifications.getValue("Fel")))
        // Back leaves the screen opened, and the navigator does not open it again.
        assertTrue(back() !in setOf(R.id.archiveFragment, R.id.fragmentAssignment))
        assertEquals(R.id.profileFragment, tap(notifications.getValue("Okänt")))
        // None of these five pushes counts on the badge, so it stays at 0.
        assertEquals(0, badge())
    }

    @Test
    fun emptyPushesCountButShowNothing() {
        TestBackend.signIn()
        // A push carrying only a category has no title or message, so nothing is posted, yet the
        // update still raises the badge to 1.
        deliver("category" to "update")
        assertTrue(posted().isEmpty())
        assertEquals(1, badge())
    }

    @Test
    fun silentPushStopsTracking() {
        TestBackend.signIn()
        // The string TRUE under silent makes the push stop LocationService instead of posting or
        // counting anything.
        deliver("title" to "Tyst", "message" to "Sluta spåra", "category" to "update", "silent" to "TRUE")

        // nextStoppedService gives the next service stop recorded by the shadow application, and
        // that stop must be LocationService's.
        assertEquals(LocationService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertTrue(posted().isEmpty())
        assertEquals(0, badge())
    }

    @Test
    fun loggedOutNothingIsShownOrSentAndATapOpensTheLogin() {
        // There is no signIn here, so the token is never stored: no agent in the server state has
        // installations.
        service.onNewToken("fcm-token-2")
        deliver("title" to "Larm", "message" to "Nytt uppdrag", "category" to "update")
        Host.idle(100)
        assertTrue(posted().isEmpty())
        assertEquals(0, badge())
        assertTrue(server.state().getAsJsonArray("agents").none { it.asJsonObject.has("installations") })

        // A notification from before the logout opens the login.
        NotificationHelper.showNotification("Uppdrag", "Nytt", app, NotificationDirection.Developer)
        assertEquals(R.id.loginFragment, tap(posted().single()))
    }
}
