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
        ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text
        ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    /** Every text shown. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { nodes(it) }.mapNotNull { text(it) }

    private fun find(activity: Activity, text: String) =
        roots(activity).flatMap { nodes(it) }.firstOrNull { text(it) == text } ?: error("\"$text\" is not shown: ${texts(activity)}")

    /** Where the text [text] is drawn in its window. */
    fun bounds(activity: Activity, text: String): android.graphics.Rect = roots(activity).flatMap { nodes(it) }
        .first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { shown -> shown.text } == text }.boundsInWindow
        .let { android.graphics.Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }

    /** Clicks what shows [text] (the text or the nearest clickable around it). */
    fun click(activity: Activity, text: String) {
        roots(activity).flatMap { nodes(it) }.filter { text(it) == text }
            .firstNotNullOfOrNull { shown -> generateSequence(shown) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            .let { it ?: error("\"$text\" is not clickable: ${texts(activity)}") }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Whether what shows [text] (the text or the nearest clickable around it) can be clicked. */
    fun enabled(activity: Activity, text: String): Boolean = generateSequence(find(activity, text)) { it.parent }
        .first { SemanticsActions.OnClick in it.config }.let { SemanticsProperties.Disabled !in it.config }

    /** Clicks the last clickable before [text], such as an icon button in front of a title. */
    fun clickBefore(activity: Activity, text: String) {
        val target = find(activity, text)
        val root = generateSequence(target) { it.parent }.last()
        nodes(root).takeWhile { it.id != target.id }.last { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field that shows [text]. */
    fun type(activity: Activity, text: String, value: String) {
        find(activity, text).config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
    }

    /** The on/off switch of the row that shows [text]: its state, or a click on it. */
    fun switch(activity: Activity, text: String, click: Boolean = false): Boolean {
        val label = find(activity, text)
        val root = generateSequence(label) { it.parent }.last()
        // A row's switch follows its texts.
        val switch = nodes(root).dropWhile { it.id != label.id }.first { SemanticsProperties.ToggleableState in it.config }
        if (click) switch.config[SemanticsActions.OnClick].action!!.invoke()
        return switch.config[SemanticsProperties.ToggleableState] == androidx.compose.ui.state.ToggleableState.On
    }

    /** Taps what shows [text] at its centre (a touch down and up), for a text that takes taps without a click action. */
    fun tap(activity: Activity, text: String) {
        val view = views(activity.window.decorView).filterIsInstance<RootForTest>()
            .first { root -> nodes(root.semanticsOwner.unmergedRootSemanticsNode).any { text(it) == text } }
        val centre = nodes(view.semanticsOwner.unmergedRootSemanticsNode).first { text(it) == text }.boundsInRoot.center
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            (view as View).dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, centre.x, centre.y, 0))
        }
    }
}
