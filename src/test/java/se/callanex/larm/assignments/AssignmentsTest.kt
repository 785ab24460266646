package se.callanex.larm.assignments

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.ui.MainActivity
import server.LarmServer
import java.io.File
import java.net.InetSocketAddress
import kotlin.coroutines.ContinuationInterceptor

/** Jobs 7-10 and 14: the inbox, accept, deny, recall and the archive, against the backend stand-in. */
@OptIn(ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AssignmentsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Nullable so a test can stop it early and set it to null, which lets tearDown skip a second
     * stop.
     */
    private var server: LarmServer? = null
    private lateinit var activity: MainActivity

    @After
    fun tearDown() {
        server?.stop()
        stopKoin()
    }

    /** Signs anna in, gives the device a location (with the permission) and opens the inbox. */
    private fun launch(data: String? = null, location: Boolean = true, before: () -> Unit = {}) {
        // A test before this one in the JVM may have ended with a Compose frame scheduled: Robolectric
        // then drops it, and Compose's main dispatcher waits for it for good. Run it here.
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        (AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }
            .get(compose) as Choreographer.FrameCallback).doFrame(System.nanoTime())
        server = if (data == null) TestBackend.start() else LarmServer.start(0, data).also { s ->
            listOf("sso", "main", "token", "maps").forEach { System.setProperty("larm.url.$it", s.url()) }
        }
        TestBackend.signIn()
        if (location) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Without this branch the cards show the missing-permission text instead of a
            // distance, as the last test checks.
            shadowOf(app.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.8586; longitude = 17.60 })
        }
        // Runs after sign-in but before the activity exists, so a hook can replace or stop the
        // backend the screen will load from.
        before()
        activity = Host.launch().get()
        // Waiting for at least one Compose text, not just the destination, keeps tests from
        // reading an inbox whose list has not rendered yet.
        waitFor { activity.navController.currentDestination?.id == R.id.inboxFragment && nodes().any { it.texts().isNotEmpty() } }
    }

    /**
     * Each of up to 1500 rounds calls Host.idle(20), checks, then sleeps 20 ms so other threads
     * can progress, which adds up to at least 30 seconds of sleep (1500 × 20 ms) before it fails.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(1500) {
            Host.idle(20)
            if (done()) return
            Thread.sleep(20)
        }
        // The failure message lists the destination's label, every text on screen and any
        // snackbar, to show what appeared instead.
        error("timed out on ${activity.navController.currentDestination?.label}: ${nodes().flatMap { it.texts() }} ${snackbar()}")
    }

    /** The Compose nodes on screen, merged as a screen reader reads them. */
    private fun nodes(): List<SemanticsNode> {
        // Walks the whole view tree depth-first and collects every view that is a Compose root,
        // since the activity may host several of them.
        fun roots(v: View): List<RootForTest> =
            listOfNotNull(v as? RootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // measureAndLayoutForTest brings each root up to date before its tree is read;
        // rootSemanticsNode is the merged tree, so a card node carries its children's texts.
        return roots(activity.window.decorView).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.rootSemanticsNode.all() }
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map(AnnotatedString::text)
    private fun shown(text: String) = nodes().any { text in it.texts() }
    /**
     * Because the clickable card merges its title's text, this picks the card rather than the bare
     * title; first throws when none matches.
     */
    private fun card(title: String) = nodes().first { title in it.texts() && SemanticsActions.OnClick in it.config }
    /**
     * Invokes the node's OnClick action directly, with no touch event.
     */
    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!()
    /**
     * Searches only this card's subtree, so the button found belongs to that card and not to the
     * first one with the same label on screen.
     */
    private fun SemanticsNode.button(text: String) = all().first { text in it.texts() && SemanticsActions.OnClick in it.config }

    /**
     * The latest dialog created, even one already dismissed, which is why some waits also check
     * isShowing.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()
    private fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
    private fun state(id: String) = server!!.state().getAsJsonArray("assignments").map { it.asJsonObject }
        .first { it["assignmentId"].asString == id }

    @Test
    fun theInboxListsTheActiveAssignmentsWithDistancesAndReloadsOnPull() {
        launch()
        // The distance labels come after the titles, so one is awaited before the cards are read.
        waitFor { shown("2min (2 km)") }
        val listed = listOf("Dörren går i baklås", "Information: vägarbete", "Hjälp att resa sig", "Larm utan svar", "Fallolycka i hemmet")
        listed.forEach { assertTrue(it, shown(it)) }
        assertTrue("3min (2 km)" in card("Larm utan svar").texts())
        assertFalse(card("Information: vägarbete").children.any { "Accept" in it.texts() })
        // Three requests and one updated active assignment
        assertEquals(4, activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.getBadge(R.id.inboxFragment)!!.number)

        // Denied elsewhere; pulling the list down reloads it.
        val token = app.getSharedPreferences("user", 0).getString("tokenPassword", null)
        (java.net.URL(server!!.url() + "v1.2/assignments/as-102/reject").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            setRequestProperty("Authorization", "Bearer $token")
            assertEquals(200, responseCode)
        }
        val list = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments[0].requireView()
        Screens.pullDown(list)
        waitFor { !shown("Larm utan svar") }
    }

    @Test
    fun theInboxAndTheArchiveShowTheirEmptyStates() {
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        data.getAsJsonArray("assignments").removeAll { it.asJsonObject["agentId"].asString == "agent-anna" }
        launch(File.createTempFile("larm", ".json").apply { writeText(data.toString()) }.path)
        waitFor { shown(app.getString(R.string.hint_see_archived_assignments)) }
        assertTrue(shown(app.getString(R.string.action_see_more)))
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.archiveFragment
        waitFor { shown(app.getString(R.string.empty_archive_title)) }
        assertTrue(shown(app.getString(R.string.empty_archive_hint)))
    }

    @Test
    fun theArchiveListsTheFinishedAssignments() {
        launch()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.archiveFragment
        waitFor { activity.navController.currentDestination?.id == R.id.archiveFragment && shown("Skjuts till vårdcentral") }
        listOf("Hjälp med medicin", "Oro för granne").forEach { assertTrue(it, shown(it)) }
        assertFalse(shown("Larm utan svar"))
    }

    @Test
    fun acceptingOpensTheDetailOfTheNowActiveAssignment() {
        launch()
        card("Fallolycka i hemmet").button("Accept").click()
        waitFor { activity.navController.currentDestination?.id == R.id.assignmentDetailFragment }
        assertEquals("Active", state("as-101")["state"].asString)
        @Suppress("DEPRECATION")
        val shown = activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<Assignment>("assignment")!!
        assertEquals("as-101", shown.assignmentId)
        assertTrue(shown.isActive())
    }

    @Test
    fun acceptingWhenTheAlertIsFullMarksTheMaximumReached() {
        launch()
        card("Larm utan svar").button("Accept").click()
        // Accepting as-102 ends in a dialog with no_network_alert's text, while the inbox stays
        // and the server keeps the assignment a Request.
        waitFor { dialog().message() == app.getString(R.string.no_network_alert) }
        assertEquals(R.id.inboxFragment, activity.navController.currentDestination?.id)
        assertEquals("Request", state("as-102")["state"].asString)
    }

    @Test
    fun denyingWithAReasonRejectsAndReloads() {
        launch()
        card("Larm utan svar").button("Decline").click()
        waitFor { activity.navController.currentDestination?.id == R.id.denyAssignmentFragment && shown(app.getString(R.string.deny_assignment_send)) }
        val other = app.getString(R.string.deny_reason_other_placeholder)
        // Choosing wrongly addressed hides the free-text field and choosing not available shows it
        // again; the field's placeholder tells which state holds.
        nodes().first { app.getString(R.string.deny_reason_wrongly_addressed) in it.texts() }.click()
        waitFor { !shown(other) }
        nodes().first { app.getString(R.string.deny_reason_not_available) in it.texts() }.click()
        waitFor { shown(other) }
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString("Sjuk"))
        nodes().first { app.getString(R.string.deny_assignment_send) in it.texts() }.click()
        waitFor { state("as-102")["state"].asString == "RejectedAlertStatus" && activity.navController.currentDestination?.id == R.id.inboxFragment }
        val rejection = state("as-102")["rejection"].asJsonObject
        assertEquals("Sjuk", rejection["reason"].asString)
        assertEquals("ext-north", rejection["agentStateProductTypeId"].asString)
        waitFor { !shown("Larm utan svar") }
    }

    @Test
    fun denyingAMustAcceptAssignmentAsksToCallTheOperator() {
        launch()
        card("Fallolycka i hemmet").button("Decline").click()
        // as-101 may not be declined: instead of the deny screen, a dialog comes up with the
        // operator's number formatted into its message.
        waitFor { dialog().message() == app.getString(R.string.reject_must_accept_alert_message, "+4618100100") }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle(20)
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+4618100100", dial.dataString)
        assertEquals("Request", state("as-101")["state"].asString)
    }

    @Test
    fun theRecallQuestionSendsTheAnswer() {
        launch()
        // No tap opens this dialog; it comes up on its own once the inbox has loaded.
        waitFor { dialog().message() == app.getString(R.string.alert_retaken_chunks_answer, "Dörren går i baklås") }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming sends the answer; the server marks as-105 Recalled and the inbox then drops
        // it.
        waitFor { state("as-105")["state"].asString == "Recalled" }
        waitFor { !shown("Dörren går i baklås") }
    }

    @Test
    fun twoRecallsAreAskedOneAfterTheOther() {
        val data = JsonParser.parseString(File("stubs/server/data.json").readText()).asJsonObject
        // Sets as-104 to RecallPending in a copy of the seed data, so two recalls wait at launch.
        data.getAsJsonArray("assignments").map { it.asJsonObject }.first { it["assignmentId"].asString == "as-104" }.addProperty("state", "RecallPending")
        launch(File.createTempFile("larm", ".json").apply { writeText(data.toString()) }.path)
        // isShowing matters because getLatestDialog also returns a dismissed dialog; the as-104
        // question comes first and the as-105 one only after its answer.
        waitFor { dialog().isShowing && dialog().message() == app.getString(R.string.ask_retaken_message, "Hjälp att resa sig") }
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { dialog().isShowing && dialog().message() == app.getString(R.string.alert_retaken_chunks_answer, "Dörren går i baklås") }
        assertEquals("Recalled", state("as-104")["state"].asString)
    }

    @Test
    fun aServerErrorShowsItsMessage() {
        var failing: HttpServer? = null
        launch(location = false) {
            // The backend answers every call with an error from the launch on.
            val port = server!!.port()
            server!!.stop()
            server = null
            failing = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
                start()
            }
        }
        try {
            waitFor { snackbar() == app.getString(R.string.error_network_unreachable) }
        } finally {
            // Stopped in finally because tearDown only stops the field, which no longer holds this
            // server; 0 means no delay.
            failing!!.stop(0)
        }
    }

    @Test
    fun noConnectionShowsItsMessage() {
        launch(location = false) {
            // Nothing listens on the port any more, so calls fail to connect instead of getting an
            // error status.
            server!!.stop()
            server = null
        }
        waitFor { snackbar() == app.getString(R.string.error_login_no_connection) }
    }

    @Test
    fun withoutLocationPermissionTheDistanceSaysSo() {
        launch(location = false)
        waitFor { app.getString(R.string.missing_location_permission) in card("Fallolycka i hemmet").texts() }
        assertNull(card("Hjälp att resa sig").texts().firstOrNull { it.endsWith("km)") })
    }
}
