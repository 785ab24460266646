/*
 * Robolectric tests of logging out from the More screen against a TestBackend server. setUp does
 * the shared part and leaves the logout warning dialog open. It pauses the choreographer, grants
 * location, signs in, queues a login reminder due in a day, launches the app, opens More and taps
 * LOG OUT. Each test then answers that dialog and checks the SessionStore, the server's agent
 * record, stopped services and WorkManager. One test replaces the server with a bare HttpServer on
 * the same port that answers 500 to every request.
 */
package se.callanex.larm.more

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alarm.ui.SessionStore
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.core.utils.LoginReminderNotificationWork
import se.callanex.larm.services.LocationService
import se.callanex.larm.ui.MainActivity
import server.LarmServer
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/** Log out from the More screen; the seeded agent erik is in an active assignment and the last available in a group. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class LogoutTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LarmServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = TestBackend.start()
        // Frames come as the clock moves: the logout button's spinner animates for as long as it shows.
        ShadowChoreographer.setPaused(true)
        // Location is granted before launch, since the confirming test expects LocationService
        // among the stopped services.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        Host.providers()
        // Signs in as the agent the class comment describes: in an active assignment and the last
        // one available in a group.
        TestBackend.signIn("erik", "larm5678")
        // A login reminder set earlier.
        WorkManager.getInstance(app).enqueueUniqueWork("LoginReminderNotificationWork", ExistingWorkPolicy.REPLACE,
            OneTimeWorkRequestBuilder<LoginReminderNotificationWork>().setInitialDelay(1, TimeUnit.DAYS).build()).result.get()
        activity = Host.launch().get()
        Host.idle(1000)
        activity.findViewById<View>(R.id.moreFragment).performClick()
        // The screen takes taps once its entry has run (it is then resumed).
        Screens.idle { screen().isResumed && "LOG OUT" in ComposeTree.texts(activity) }
        assertEquals(R.id.moreFragment, Screens.destination(activity))
        ComposeTree.click(activity, "LOG OUT")
        // Only the start of the message is awaited, because the rest depends on the agent's
        // assignments and groups.
        Screens.idle { Screens.dialogMessage()?.startsWith(app.getString(R.string.more_screen_dialog_main_message)) == true }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    /**
     * The current screen: the primary navigation fragment of the nav host's child manager.
     */
    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * The agent is looked up by username rather than by position in the server's list.
     */
    private fun agent() = server.state().getAsJsonArray("agents").map { it.asJsonObject }.first { it["username"].asString == "erik" }

    private fun signedIn() = GlobalContext.get().get<SessionStore>().isLoggedIn()

    @Test
    fun confirmingTheWarningLogsOutToTheLoginScreen() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle { Screens.destination(activity) == R.id.loginFragment }
        assertFalse(signedIn())
        assertFalse(agent()["loggedIn"].asBoolean)
        // nextStoppedService returns each stopped-service intent in turn and null once none are
        // left, which ends the sequence.
        val stopped = generateSequence { shadowOf(app).nextStoppedService }.map { it.component?.className }.toList()
        assertTrue(LocationService::class.java.name in stopped)
        val reminder = WorkManager.getInstance(app).getWorkInfosForUniqueWork("LoginReminderNotificationWork").get()
        // The reminder queued in setUp must end up cancelled.
        assertEquals(WorkInfo.State.CANCELLED, reminder.single().state)
    }

    @Test
    fun theWarningNamesTheActiveAssignmentAndTheGroupAndCancelStaysSignedIn() {
        // The message is the main text, warning suffix, the "and" word and the protection text
        // naming the group, joined by single spaces, then the question with no space before it.
        assertEquals(app.getString(R.string.more_screen_dialog_main_message) + " " + app.getString(R.string.more_screen_warning_suffix) + " " +
            app.getString(R.string.more_screen_dialog_and_word) + " " + app.getString(R.string.more_screen_dialog_protection, "Räddningsvärn Syd") +
            app.getString(R.string.more_screen_dialog_question_message), Screens.dialogMessage())
        // The negative button cancels, so the agent stays on More and signed in, locally and on
        // the server.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Screens.idle()
        assertEquals(R.id.moreFragment, Screens.destination(activity))
        assertTrue(signedIn())
        assertTrue(agent()["loggedIn"].asBoolean)
    }

    /** The check of the agent's assignments fails with a server error: a dialog says so, and the agent stays signed in. */
    @Test
    fun aFailedCheckOfTheAssignmentsShowsItsError() {
        // The warning is cancelled first, so the next tap on LOG OUT starts a new check of the
        // assignments.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The port is reused so the URLs the app already holds reach the failing server.
        val port = server.port()
        server.stop()
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            // A length of -1 sends the 500 status with no body.
            createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            start()
        }
        try {
            // The button takes taps again once the warning's dismissal has been drawn.
            Screens.idle { runCatching { ComposeTree.click(activity, "LOG OUT") }.isSuccess }
            Screens.idle { Screens.dialogMessage() == app.getString(R.string.more_screen_error_dialog_message) }
            assertTrue(signedIn())
            // Try again closes the dialog.
            dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            Screens.idle()
        } finally {
            // stop(0) shuts the failing server down without waiting for open exchanges.
            failing.stop(0)
        }
    }
}
