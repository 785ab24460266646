package se.callanex.larm

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.shadows.ShadowDialog

/** What the Compose screens and dialogs show, read and clicked through their semantics, as a user sees and taps them. */
object ComposeTree {
    private fun roots(activity: Activity): List<SemanticsNode> =
        (listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { views(it) }.filterIsInstance<RootForTest>().map { it.semanticsOwner.unmergedRootSemanticsNode }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Every text shown. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { nodes(it) }.mapNotNull { text(it) }

    private fun find(activity: Activity, text: String) =
        roots(activity).flatMap { nodes(it) }.firstOrNull { text(it) == text } ?: error("\"$text\" is not shown: ${texts(activity)}")

    /** Clicks what shows [text] (the text or the nearest clickable around it). */
    fun click(activity: Activity, text: String) {
        var node: SemanticsNode? = find(activity, text)
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The on/off switch in the row that shows [text]: its state, or a click on it. */
    fun switch(activity: Activity, text: String, click: Boolean = false): Boolean {
        var row = find(activity, text)
        var switch: SemanticsNode? = null
        while (switch == null) {
            row = row.parent!!
            switch = nodes(row).firstOrNull { SemanticsProperties.ToggleableState in it.config }
        }
        if (click) switch.config[SemanticsActions.OnClick].action!!.invoke()
        return switch.config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On
    }
}
