/*
 * Robolectric tests of the developer screen, each run against a freshly started TestBackend server
 * with a signed-in session. Tests reach the screen through Screens.open and drive it by clicking
 * shown texts and views. They check the results through Robolectric shadows, WorkManager and the
 * objects Koin holds (BadgeCounter, AppSettings, SessionStore). Helpers open the screen or its
 * mock-assignment screen, or send a test notification through the chooser dialog. tearDown stops
 * the server and then Koin, so the next test's app can start its own Koin context.
 */
package se.callanex.larm.developer

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.work.WorkManager
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.SessionStore
import app.ui.util.ComposeUtils
import developer.DeveloperViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.ui.developerMode.DeveloperFragment
import server.LarmServer

@RunWith(RobolectricTestRunner::class)
class DeveloperModeTest {
    /**
     * The Robolectric application, used to grant permissions, read system services and strings,
     * and reach WorkManager.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Set in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: LarmServer

    @Before
    fun setUp() {
        // The server is started before signIn, and the handle is kept so tearDown can stop it.
        server = TestBackend.start()
        TestBackend.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
        // Koin keeps one global context, and a second start while it is running throws, so it is
        // cleared after every test.
        stopKoin()
    }

    /**
     * Screens.open returns a pair whose second element is the shown fragment, cast here to
     * DeveloperFragment; Screens.idle runs before it is handed back so callers see the settled
     * screen.
     */
    private fun open(): DeveloperFragment = (Screens.open(R.id.developerFragment).second as DeveloperFragment).also { Screens.idle() }

    /**
     * Taps the test-notification entry, picks row `choice` in the chooser AlertDialog and confirms
     * with the positive button; the test below uses 0 for the normal notification and 1 for the
     * critical one.
     */
    private fun sendTestNotification(developer: DeveloperFragment, choice: Int) {
        Screens.click(developer.requireView(), developer.getString(R.string.developer_test_notification))
        val chooser = ShadowDialog.getLatestDialog() as AlertDialog
        // With a null view, performItemClick selects by position; the id passed is the same number
        // as the position.
        chooser.listView.performItemClick(null, choice, choice.toLong())
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Screens.idle()
    }

    @Test
    fun theTestNotificationsAreSentNormalAndCritical() {
        // Granted before anything is sent, because posting a notification needs this permission on
        // newer Android versions.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val developer = open()
        sendTestNotification(developer, 0)
        // single() fails the test unless the normal choice posted exactly one notification.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // "android.title" and "android.text" are the values of Notification.EXTRA_TITLE and
        // Notification.EXTRA_TEXT.
        assertEquals(app.getString(R.string.notification_test_title), posted.extras.getString("android.title"))
        assertEquals(app.getString(R.string.notification_test_message), posted.extras.getString("android.text"))

        sendTestNotification(developer, 1)
        // The critical choice is checked through WorkManager instead: exactly one work entry must
        // exist under the unique name ComposeUtils.CRITICAL_ALERT_WORK.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(ComposeUtils.CRITICAL_ALERT_WORK).get()
        assertEquals(1, work.size)
    }

    /** Opens the mock assignments from the developer screen: the developer screen and the mock screen's view. */
    private fun openMockAssignments(): Pair<DeveloperFragment, View> {
        // nav is the navigation controller; it confirms below that the tap really reached
        // mockAssignmentFragment.
        val (nav, developerScreen) = Screens.open(R.id.developerFragment)
        Screens.idle()
        Screens.click(developerScreen.requireView(), developerScreen.getString(R.string.developer_mock_assignments))
        Screens.idle()
        assertEquals(R.id.mockAssignmentFragment, nav.currentDestination?.id)
        // The mock screen is the primary navigation fragment of the manager that holds the
        // developer screen, that is, the fragment now shown in the same nav host.
        return developerScreen as DeveloperFragment to developerScreen.parentFragmentManager.primaryNavigationFragment!!.requireView()
    }

    @Test
    fun aMockAssignmentIsBuiltFromTheFormAndCounted() {
        val (developerScreen, mock) = openMockAssignments()
        mock.findViewById<TextView>(R.id.title_input).text = "Fire drill"
        mock.findViewById<TextView>(R.id.send_mock_assignment_btn).performClick()
        Screens.idle()

        // The list is read from the developer screen's view model, so sending from the mock screen
        // must reach that same model.
        val viewModel = developerScreen.viewModel
        val built = viewModel.mockAssignments.single()
        assertEquals("Fire drill", built.description)
        // The count text is the mock_assignments_available string formatted with "1" as a string,
        // not as an Int.
        assertEquals(app.getString(R.string.mock_assignments_available, "1"), mock.findViewById<TextView>(R.id.assignment_count_text).text)
        assertEquals(1, GlobalContext.get().get<BadgeCounter>().badgeCount.value)
        // Building a mock assignment must also set the developer_mock_assignment preference, whose
        // default here is false.
        assertTrue(GlobalContext.get().get<AppSettings>().prefs.getBoolean("developer_mock_assignment", false))

        // Clearing must empty the list and also bring the badge back to 0.
        mock.findViewById<TextView>(R.id.clear_mock_assignments_btn).performClick()
        Screens.idle()
        assertTrue(viewModel.mockAssignments.isEmpty())
        assertEquals(0, GlobalContext.get().get<BadgeCounter>().badgeCount.value)
    }

    /** Typing in the state field passes through texts that name no state; the state is taken once its name is whole. */
    @Test
    fun theMockAssignmentsStateIsTakenOnceItsNameIsTyped() {
        val (developerScreen, mock) = openMockAssignments()
        val state = mock.findViewById<TextView>(R.id.assignment_state_input)
        // Each assignment fires the text listener, so it sees "", then the partial "Req", and only
        // then the full "Request" that AssignmentState.Request matches.
        state.text = ""
        state.text = "Req"
        state.text = "Request"
        mock.findViewById<TextView>(R.id.send_mock_assignment_btn).performClick()
        Screens.idle()
        assertEquals(AssignmentState.Request, developerScreen.viewModel.mockAssignments.single().stateConfiguration.current)
    }

    @Test
    fun theTokenInfoShowsTheSessionsTokensAndTheDistanceApiSwitchIsKept() {
        // The tokens an SSO sign-in keeps (the password login keeps its own).
        GlobalContext.get().get<SessionStore>().run { saveTokens(prefs.getString("tokenPassword", null)!!, "refresh", "3600") }
        val (_, developerScreen) = Screens.open(R.id.developerFragment)
        Screens.idle()
        // The switch is taken as the first Compose semantics node that has a ToggleableState.
        val switch = Screens.nodes(developerScreen.requireView()).first { SemanticsProperties.ToggleableState in it.config }
        // The click action is invoked directly; the read below defaults to true, so false can only
        // come from the toggle having stored false.
        switch.config[SemanticsActions.OnClick].action!!()
        Screens.idle()
        assertFalse(GlobalContext.get().get<AppSettings>().prefs.getBoolean("distanceApiEnabled", true))

        // Opens the token info screen, which then becomes the nav host's primary navigation
        // fragment.
        Screens.click(developerScreen.requireView(), developerScreen.getString(R.string.developer_token_info))
        Screens.idle()
        val tokenInfo = developerScreen.parentFragmentManager.primaryNavigationFragment!!.requireView()
        // The expected text is access_token_label formatted with the accessToken that SessionStore
        // now holds, after the saveTokens call above.
        val token = GlobalContext.get().get<SessionStore>().prefs.getString("accessToken", null)!!
        // The texts are gathered from every semantics node of the token info view, so the label
        // may sit anywhere in it.
        val texts = Screens.nodes(tokenInfo).flatMap { Screens.texts(it) }
        assertTrue(app.getString(R.string.access_token_label, token) in texts)
    }
}
