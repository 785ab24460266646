/*
 * Robolectric tests of the password login, each against a TestBackend server started when the test
 * instance is created. logIn launches the app, taps the password link and fills both fields,
 * checking that the button turns on only when both are filled, then taps it. Tests wait with
 * Screens.idle conditions for the next destination or error dialog. They read results from
 * SessionStore through Koin and from server.state(), the server's JSON with its agents. Two tests
 * redirect the app through larm.url.* system properties, once to a second LarmServer with edited
 * data and once to a socket that never answers.
 */
package se.callanex.larm.login

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.alarm.ui.SessionStore
import com.google.android.material.button.MaterialButton
import com.google.gson.JsonParser
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.ui.MainActivity
import server.LarmServer

/** The password login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DemoLoginTest {
    /**
     * JUnit creates a new instance for each test, so each test starts its own server here.
     */
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        // Koin is stopped before the server so the app's context is gone before its backend goes
        // away.
        stopKoin()
        server.stop()
    }

    /** Opens the password login from the login screen and logs in; the button waits for both fields. */
    private fun logIn(username: String, password: String): MainActivity {
        val activity = Host.launch().get()
        val link = activity.getString(R.string.login_with_password)
        // The link can appear only after the first frames, so the wait repeats until some
        // semantics node carries its text.
        Screens.idle { Screens.nodes(activity.window.decorView).any { link in Screens.texts(it) } }
        Screens.click(activity.window.decorView, link)
        Screens.idle { Screens.destination(activity) == R.id.demoLoginFragment }
        val button = activity.findViewById<MaterialButton>(R.id.button_login)
        // The button is disabled with both fields empty and is still disabled with only the user
        // name filled in.
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.edit_text_hsa_id).setText(username)
        assertFalse(button.isEnabled)
        activity.findViewById<EditText>(R.id.edit_text_mission_id).setText(password)
        assertTrue(button.isEnabled)
        button.performClick()
        return activity
    }

    @Test
    fun signsInAndGoesOnToThePhoneNumber() {
        val activity = logIn("anna", "larm1234")
        Screens.idle { Screens.destination(activity) == R.id.registerPhoneNumberOnBoardingFragment }
        assertEquals("agent-anna", GlobalContext.get().get<SessionStore>().getAgentId())
        // The first agent in the server's state must now be marked logged in, with the device id
        // the login sent.
        val agent = server.state().getAsJsonArray("agents")[0].asJsonObject
        assertEquals("device-123", agent["deviceId"].asString)
        assertTrue(agent["loggedIn"].asBoolean)
    }

    /** A password session is a session: once the phone step is done, the next start skips the login. */
    @Test
    fun aPasswordSignInSurvivesARestart() {
        val activity = logIn("anna", "larm1234")
        Screens.idle { Screens.destination(activity) == R.id.registerPhoneNumberOnBoardingFragment }
        // Finishing the phone step needs a number and the accept checkbox ticked before saving.
        activity.findViewById<EditText>(R.id.tie_input).setText("070-123 45 67")
        activity.findViewById<CheckBox>(R.id.cb_accept).isChecked = true
        activity.findViewById<TextView>(R.id.btn_save).performClick()
        Screens.idle { Screens.destination(activity) == R.id.notificationsFragment }
        assertTrue(GlobalContext.get().get<SessionStore>().isLoggedIn())
        // A second launch in the same test, sharing the stored session; it must go past the splash
        // screen to the inbox, not back to the login.
        val restarted = Host.launch().get()
        // The wait ends as soon as the splash screen is left, and the assertion then pins which
        // screen came next.
        Screens.idle { Screens.destination(restarted) != R.id.splashFragment }
        assertEquals(R.id.inboxFragment, Screens.destination(restarted))
    }

    /** A name outside ASCII: the token's payload then uses base64url's own letters ('-' or '_'). */
    @Test
    fun anAgentWhoseTokenUsesBase64UrlsOwnLettersSignsIn() {
        // The seed data is read from stubs/server/data.json, relative to the working directory,
        // and edited in memory only.
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonArray("agents")[0].asJsonObject.addProperty("name", "Chloé Åberg")
        // Port 0 lets the system pick a free port; the edited data is written to a temp file whose
        // path the server loads.
        val named = LarmServer.start(0, File.createTempFile("larm", ".json").apply { writeText(data.toString()) }.path)
        // Every base URL the app reads (sso, main, token, maps) is set to the new server's url.
        listOf("sso", "main", "token", "maps").forEach { System.setProperty("larm.url.$it", named.url()) }
        try {
            val activity = logIn("anna", "larm1234")
            Screens.idle { Screens.destination(activity) == R.id.registerPhoneNumberOnBoardingFragment }
            val token = GlobalContext.get().get<SessionStore>().prefs.getString("tokenPassword", null)!!
            // A JWT has three dot-separated parts; part [1] is the payload, and it must contain at
            // least one '-' or '_'.
            assertTrue(token.split('.')[1].any { it in "-_" })
        } finally {
            named.stop()
        }
    }

    @Test
    fun aWrongPasswordShowsTheLoginError() {
        val activity = logIn("anna", "wrong")
        Screens.idle { Screens.dialogMessage() == activity.getString(R.string.error_login) }
        assertEquals(R.id.demoLoginFragment, Screens.destination(activity))
        // An empty agent id shows that the failed login stored no agent.
        assertEquals("", GlobalContext.get().get<SessionStore>().getAgentId())
    }

    @Test
    fun aServerThatDoesNotAnswerTimesOut() {
        // The socket is bound and accepts connections at the TCP level but never reads or answers,
        // so the request hangs until the client gives up.
        ServerSocket(0).use { silent ->
            System.setProperty("larm.url.token", "http://127.0.0.1:${silent.localPort}/")
            val activity = logIn("anna", "larm1234")
            // 31 seconds of looper time must be enough for the request to time out and the timeout
            // dialog to show.
            shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(31))
            assertEquals(activity.getString(R.string.error_timed_out), Screens.dialogMessage())
        }
    }
}
