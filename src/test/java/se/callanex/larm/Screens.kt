package se.callanex.larm

import android.app.Dialog
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.callanex.larm.ui.MainActivity
import java.time.Duration

/**
 * Opens one destination of the app's navigation graph in a plain activity, as the graph's own
 * NavHostFragment shows it, while the start destination (the splash) is not built yet.
 */
object Screens {
    fun open(destination: Int, args: Bundle? = null): Pair<NavController, Fragment> {
        Host.providers()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(container.id, host).commitNow()
        val nav = host.navController
        nav.setGraph(nav.navInflater.inflate(R.navigation.main_navigation).apply { setStartDestination(destination) }, args)
        idle()
        return nav to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Runs the main looper, [stepMillis] of its clock a step, until [done] holds (server calls answer on
     * OkHttp's threads).
     */
    fun idle(stepMillis: Long = 20, done: () -> Boolean = { true }) {
        // Bounded by the wall clock: the server's first answers in a test JVM can take seconds.
        val end = System.currentTimeMillis() + 40_000
        while (System.currentTimeMillis() < end) {
            // Advancing the clock runs Compose's frames too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis))
            if (done()) return
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** Pulls [view] down with a finger, as a user pulls a list to refresh it. */
    fun pullDown(view: View) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, 300f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 100f)
        (1..12).forEach { touch(MotionEvent.ACTION_MOVE, 100f + it * 70); Host.idle(16) }
        touch(MotionEvent.ACTION_UP, 940f)
    }

    /** The nodes, merged as a screen reader sees them, of the Compose content under [view]. */
    fun nodes(view: View): List<SemanticsNode> {
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) + ((v as? ViewGroup)?.children?.flatMap { roots(it) } ?: emptySequence())
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // A layout pass places what recomposition changed, as a frame on a device does.
        return roots(view).flatMap { root ->
            (root as View).run {
                forceLayout()
                measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
                layout(left, top, right, bottom)
            }
            all(root.semanticsOwner.rootSemanticsNode)
        }
    }

    fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Clicks the Compose node under [view] that shows [text], and runs what the click dispatched
     * (a dispatch left queued at a test's end is dropped, and Compose stops for the tests after it).
     */
    fun click(view: View, text: String) =
        nodes(view).first { text in texts(it) && SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
            .also { idle() }

    /**
     * Opens [destination] in the running app from the splash, as the screen before it does (the
     * splash leaves the back stack, so its own navigation does not follow).
     */
    fun open(activity: MainActivity, destination: Int, vararg args: Pair<String, Any?>) {
        activity.navController.navigate(destination, bundleOf(*args), navOptions { popUpTo(R.id.splashFragment) { inclusive = true } })
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun destination(activity: MainActivity) = activity.navController.currentDestination?.id

    /** The message of the dialog shown last. */
    fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
