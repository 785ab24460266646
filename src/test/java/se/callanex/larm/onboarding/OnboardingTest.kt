/*
 * Robolectric tests of onboarding after sign-in against a TestBackend server: the phone number
 * step, then notifications, location and the done step. savePhoneNumber launches the app, signs in
 * and opens the phone step directly with the Onboarding origin. It then fills the number, ticks
 * acceptance and saves. Checks read the number from server.state() and the SessionStore
 * preferences. "+46701234567" is what the server and field hold when no number was saved.
 */
package se.callanex.larm.onboarding

import android.Manifest
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import app.alarm.ui.SessionStore
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.ui.MainActivity
import se.callanex.larm.ui.onBoarding.ToRegisterPhoneFrom

/** Onboarding after the first login, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    /**
     * JUnit makes a new instance per test, so each test starts its own server.
     */
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Signed in for the first time, the app asks for the phone number (as after the password login). */
    private fun savePhoneNumber(number: String): MainActivity {
        val activity = Host.launch().get()
        TestBackend.signIn()
        // The "from" argument tells the phone step which flow it is in; with Onboarding, a save
        // leads on to notifications.
        Screens.open(activity, R.id.registerPhoneNumberOnBoardingFragment, "from" to ToRegisterPhoneFrom.Onboarding)
        activity.findViewById<EditText>(R.id.tie_input)!!.setText(number)
        activity.findViewById<CheckBox>(R.id.cb_accept)!!.isChecked = true
        activity.findViewById<TextView>(R.id.btn_save)!!.performClick()
        return activity
    }

    /**
     * Reads the first agent's phone number from the server's state.
     */
    private fun phoneNumberOnServer() = server.state().getAsJsonArray("agents")[0].asJsonObject["phoneNumber"].asString

    @Test
    fun phoneNumberThenPermissionsThenTheDoneStep() {
        val activity = savePhoneNumber("070-123 45 67")
        Screens.idle { Screens.destination(activity) == R.id.notificationsFragment }
        assertEquals("070-123 45 67", phoneNumberOnServer())
        // The saved number must also be kept locally, in the SessionStore preferences.
        assertEquals("070-123 45 67", GlobalContext.get().get<SessionStore>().prefs.getString("phoneNumber", null))

        // Notifications: skipped.
        activity.findViewById<TextView>(R.id.primary_button)!!.performClick()
        // Runs the navigation that the click posted before the destination is checked.
        shadowOf(activity.mainLooper).idle()
        assertEquals(R.id.locationOnBoardingFragment, Screens.destination(activity))

        // Location: allowed, and the user grants it.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.findViewById<android.view.View>(R.id.btn_home)!!.performClick()
        shadowOf(activity.mainLooper).idle()
        assertEquals(R.id.doneOnBoardingFragment, Screens.destination(activity))
        assertTrue(GlobalContext.get().get<SessionStore>().isLoggedIn())
        activity.findViewById<TextView>(R.id.btn_done)!!.performClick()
        // The done step finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun thePhoneStepShowsTheNumberTheSignInSaved() {
        val activity = Host.launch().get()
        TestBackend.signIn()
        Screens.open(activity, R.id.registerPhoneNumberOnBoardingFragment, "from" to ToRegisterPhoneFrom.Onboarding)
        // The field is prefilled with the number the sign-in saved, before the user types
        // anything.
        assertEquals("+46701234567", activity.findViewById<EditText>(R.id.tie_input)!!.text.toString())
    }

    @Test
    fun anInvalidNumberShowsTheInputErrorAndIsNotSent() {
        // "12" is too short to count as a phone number.
        val activity = savePhoneNumber("12")
        shadowOf(activity.mainLooper).idle()
        assertEquals(activity.getString(R.string.register_phone_invalid_number), activity.findViewById<TextInputLayout>(R.id.etl_input)!!.error)
        assertEquals(R.id.registerPhoneNumberOnBoardingFragment, Screens.destination(activity))
        // The server still holds the seeded number, so the invalid number was never sent.
        assertEquals("+46701234567", phoneNumberOnServer())
    }
}
