package se.callanex.larm.detail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.runBlocking
import larm.repository.AssignmentRepository
import larm.repository.Success
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.TestBackend
import se.callanex.larm.ui.MainActivity
import server.LarmServer
import java.time.Duration

/** The signed-in app against the backend stand-in, opened on the inbox, with what the detail tests read. */
@OptIn(ExperimentalComposeUiApi::class)
class DetailHost {
    val app = RuntimeEnvironment.getApplication()
    val server: LarmServer = TestBackend.start()
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    fun launch(): DetailHost {
        TestBackend.signIn()
        controller = Host.launch()
        activity = controller!!.get()
        waitFor { activity.navController.currentDestination?.id == R.id.inboxFragment }
        return this
    }

    /**
     * Ends the app's screen and the server. The screen is ended, with the frames it still waits for,
     * before the next test of the class: Compose's frame dispatcher outlives a test here.
     */
    fun close() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    /** Opens the detail of [id] as a card of the inbox does (to_assignmentDetailFragment with the assignment). */
    fun open(id: String): View {
        val assignment = runBlocking { (GlobalContext.get().get<AssignmentRepository>().fetchAssignment(id) as? Success)?.data }
            ?: TestBackend.run { error("no $id") }
        activity.navController.navigate(R.id.to_assignmentDetailFragment, bundleOf("assignment" to assignment))
        waitFor { activity.navController.currentDestination?.id == R.id.assignmentDetailFragment }
        return screen()
    }

    fun screen(): View = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!.requireView()

    fun waitFor(done: () -> Boolean) {
        repeat(300) {
            Host.idle(20)
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out on ${activity.navController.currentDestination?.label}: ${texts()} ${ShadowDialog.getShownDialogs().map { (it as? AlertDialog)?.run { isShowing.toString() + message() } }}")
    }

    /** Pulls the screen down to refresh: the swipe layout calls its refresh listener. */
    fun pull() {
        val layout = view<SwipeRefreshLayout>(R.id.swipe_refresh)
        layout.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    fun <T : View> view(id: Int): T = screen().findViewById(id)
    fun text(id: Int) = view<TextView>(id).text.toString()
    fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    /** The Compose nodes and texts on screen. */
    fun nodes(): List<SemanticsNode> {
        fun roots(v: View): List<RootForTest> =
            listOfNotNull(v as? RootForTest) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        return roots(activity.window.decorView).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.rootSemanticsNode.all() }
    }

    fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    fun click(text: String) = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsActions.OnClick in node.config }
        .config[SemanticsActions.OnClick].action!!()

    fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog ?: AlertDialog.Builder(activity).create()

    /**
     * Presses the dialog's button and lets it close before the screen moves on: a frame first, so that no traversal
     * barrier holds the dialog's dismiss message back while a server answer (an asynchronous message) overtakes it.
     */
    fun press(button: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        dialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
    fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun state(id: String) = server.state().getAsJsonArray("assignments").map { it.asJsonObject }.first { it["assignmentId"].asString == id }

    /** Calls the server as another device of the agent would, so the app's next call finds a changed state. */
    fun call(method: String, path: String, body: String = "{}") {
        val token = app.getSharedPreferences("user", 0).getString("tokenPassword", null)
        (java.net.URL(server.url() + path).openConnection() as java.net.HttpURLConnection).run {
            requestMethod = method
            setRequestProperty("Authorization", "Bearer $token")
            if (method == "POST") { doOutput = true; setRequestProperty("Content-Type", "application/json"); outputStream.use { it.write(body.toByteArray()) } }
            check(responseCode == 200) { "$method $path: $responseCode" }
        }
    }
}
