/*
 * Renders the municipality picker under Robolectric with callbacks that count their calls, then
 * drives it by clicking semantics nodes found by their text across every window, popups included.
 * Each click invokes the node's OnClick action and then idles the main looper, so the next lookup
 * sees the settled screen.
 */
package app.ui

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login method picker renders, opens its menu and hands the chosen login method on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginComposablesTest {

    @Test
    fun pickerLogsInWithTheChosenMethod() {
        // The callbacks record into these, so the asserts can check which callback the picker
        // invoked and how often.
        val logins = mutableListOf<String>()
        var bankIdStarts = 0
        var otherDeviceStarts = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            MaterialTheme {
                UiHelpers.MunicipalityPicker(
                    Modifier, null, e8.c_2 { bankIdStarts++ }, e8.c_2 { otherDeviceStarts++ },
                    e8.e_2 { logins += it }, listOf("Lund", "Malmö"),
                    { composer: Any?, _: Any? -> P.composeWith(composer as Composer) { Text("footer") } },
                    currentComposer, 0,
                )
            }
        }
        // Lets the first composition finish; the footer lambda, passed as a raw composable, must
        // appear exactly once.
        idle()
        assertEquals(listOf("footer"), texts().filter { it == "footer" })

        // After these three clicks, exactly one login, for Malmö, must have been reported.
        click(activity.getString(se.callanex.larm.R.string.status_active))
        click("Malmö")
        click(activity.getString(se.callanex.larm.R.string.alarm_purpose))
        assertEquals(listOf("Malmö"), logins)

        // Picks Malmö again, then goes through the BankID choices; each start button must fire its
        // own callback exactly once.
        click("Malmö")
        click(activity.getString(se.callanex.larm.R.string.login_method_bankid))
        click(activity.getString(se.callanex.larm.R.string.login_bankid_this_device))
        click(activity.getString(se.callanex.larm.R.string.login_bankid_other_device))
        assertEquals(1, bankIdStarts)
        assertEquals(1, otherDeviceStarts)
    }

    /** Runs the main looper's queued tasks; an open popup keeps asking for frames, so the count is bounded. */
    private fun idle() {
        val looper = shadowOf(Looper.getMainLooper())
        // Each of the 300 turns runs a task only if one is queued, so this returns even when the
        // queue never empties.
        repeat(300) { if (!looper.isIdle) looper.runOneTask() }
    }

    /** The merged semantics nodes of every Compose root, popups included. */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        // mViews is a hidden field that is read by reflection; it lists each window's root view.
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<*>
        val roots = mutableListOf<ViewRootForTest>()
        fun find(view: View) {
            if (view is ViewRootForTest) roots += view
            // The search is depth-first, because a Compose root may sit anywhere under a window's
            // decor view.
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))
        }
        views.forEach { find(it as View) }
        val result = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            result += node
            node.children.forEach(::walk)
        }
        // rootSemanticsNode is the merged tree, so a button's child texts show up on the button
        // node.
        roots.forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return result
    }

    private fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    private fun click(text: String) {
        // Takes the last match, which favours the window listed last, such as a popup opened
        // later; when nothing matches, this throws.
        val node = nodes().last { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } &&
                node.config.contains(SemanticsActions.OnClick)
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
