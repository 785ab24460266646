/*
 * Robolectric tests of the SSO login screen against a TestBackend server. They cover BankID on
 * this device, BankID on another device, the municipality list with and without a reachable
 * server, and a municipality chosen in the picker. loginScreen waits until the login fragment
 * shows the BankID method text. viewModel reaches the fragment's LoginViewModel by reflection on
 * its lazy delegate field. Results are read from SessionStore, LoginRepository and server.state().
 * tearDown stops Koin and the server, then calls Host.forgetDataStores.
 */
package se.callanex.larm.login

import android.content.Intent
import app.alarm.ui.SessionStore
import app.login.LoginViewModel
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import se.callanex.larm.login.data.LoginRepository
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.login.ui.LoginFragment
import se.callanex.larm.ui.MainActivity

/** The BankID / municipality login screen, with the stand-in server's SSO endpoints for BankID. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SsoLoginTest {
    private val server = TestBackend.start()

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
        Host.forgetDataStores()
    }

    private fun loginScreen(): MainActivity {
        val activity = Host.launch().get()
        // Both conditions are needed, because the destination can be set before the Compose
        // content shows the BankID method text.
        Screens.idle { Screens.destination(activity) == R.id.loginFragment && texts(activity).contains(activity.getString(R.string.login_method_bankid)) }
        return activity
    }

    private fun texts(activity: MainActivity) = Screens.nodes(activity.window.decorView).flatMap { Screens.texts(it) }

    /** The login screen's view model, which LoginFragment holds. */
    private fun viewModel(activity: MainActivity): LoginViewModel {
        // The activity's primary navigation fragment is the nav host; its child manager's primary
        // navigation fragment is the current screen, cast to LoginFragment.
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as LoginFragment
        // A property declared with `by` keeps its Lazy in the field viewModel$delegate; reading
        // .value gives the same instance the fragment uses.
        return LoginFragment::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(fragment).let { (it as Lazy<*>).value as LoginViewModel }
    }

    @Test
    fun bankIdOnThisDeviceSignsInAndGoesOnToThePhoneNumber() {
        val activity = loginScreen()
        // The municipalities the picker offers are the server's.
        Screens.idle { viewModel(activity).uiState.municipalities == listOf("Exempelby", "Norrvik", "Sjöstad") }
        Screens.click(activity.window.decorView, activity.getString(R.string.login_bankid_this_device))
        Screens.idle { Screens.destination(activity) == R.id.registerPhoneNumberOnBoardingFragment }
        // The BankID hand-off is checked through the intent the app started, taken from the
        // application's shadow.
        val bankId = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bankId.action)
        // The data must be the BankID autostart URL with a token of hex digits and dashes and
        // redirect=null.
        assertTrue(bankId.dataString!!.matches(Regex("https://app\\.bankid\\.com/\\?autostarttoken=[-0-9a-f]+&redirect=null")))
        val user = GlobalContext.get().get<SessionStore>()
        // Both the access and the refresh token must be stored after the SSO sign-in.
        assertNotNull(user.prefs.getString("accessToken", null))
        assertNotNull(user.prefs.getString("refreshToken", null))
        assertEquals("agent-anna", user.getAgentId())
        assertTrue(server.state().getAsJsonArray("agents")[0].asJsonObject["loggedIn"].asBoolean)
    }

    @Test
    fun bankIdOnAnotherDeviceShowsTheQrCodeWhilePending() {
        val activity = loginScreen()
        Screens.click(activity.window.decorView, activity.getString(R.string.login_bankid_other_device))
        val viewModel = viewModel(activity)
        // qrCode is set while the order is pending; the next wait then continues until the order
        // completes and the app navigates on.
        Screens.idle { viewModel.uiState.qrCode != null }
        assertTrue(viewModel.uiState.qrCode!!.startsWith("bankid."))
        Screens.idle { Screens.destination(activity) == R.id.registerPhoneNumberOnBoardingFragment }
    }

    @Test
    fun withoutAnAnswerTheMunicipalitiesAreTheCodesOwn() {
        // The port is bound and closed at once, so nothing listens on it and connections to it are
        // refused.
        val closed = ServerSocket(0).use { it.localPort }
        System.setProperty("larm.url.sso", "http://127.0.0.1:$closed/")
        val activity = loginScreen()
        Screens.idle { viewModel(activity).uiState.municipalities.isNotEmpty() }
        // With the request failing, the list must hold exactly one entry, which the app supplies
        // itself.
        assertEquals(listOf("Exempelby"), viewModel(activity).uiState.municipalities)
    }

    /** Clicks what shows [text] in any window, the picker's menu popup included. */
    private fun click(text: String) {
        // WindowManagerGlobal is a hidden platform class; its mViews field lists the root view of
        // every window, including popups that are not under the activity's decor view.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        // last() takes the match in the latest window, so a popup item wins over the same text
        // behind it.
        windows.flatMap { Screens.nodes(it as View) }.last { text in Screens.texts(it) && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!()
        // An open popup polls its position every frame, and each frame is due at once here: the looper never idles.
        repeat(100) { shadowOf(Looper.getMainLooper()).runOneTask() }
    }

    @Test
    fun aMunicipalityEIdChosenInThePickerSignsIn() {
        val activity = loginScreen()
        // The wait ends once the server's list, including the municipality picked below, has
        // arrived.
        Screens.idle { viewModel(activity).uiState.municipalities.contains("Norrvik") }
        // Opens the picker by the BankID method text, picks the municipality, then taps the
        // alarm_purpose text.
        click(activity.getString(R.string.login_method_bankid))
        click("Norrvik")
        click(activity.getString(R.string.alarm_purpose))
        Screens.idle { Screens.destination(activity) == R.id.registerPhoneNumberOnBoardingFragment }
        // storedLoginMethod is a Flow; first() inside runBlocking reads its current value, which
        // must be the chosen municipality.
        assertEquals("Norrvik", runBlocking { GlobalContext.get().get<LoginRepository>().storedLoginMethod.first() })
        assertEquals("agent-anna", GlobalContext.get().get<SessionStore>().getAgentId())
    }
}
