// Hands on to androidx.compose.ui.platform (Compose 1.7.6): composition locals, ViewConfiguration,
// ClipboardManager and the no-op inspector info, under the R8 names the decompiled code uses; AndroidComposeView
// (its key input lambda, its Android views' handler) and its accessibility delegate's scroll events, the private
// members read and called through reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package y0

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.ViewConfiguration

typealias P0_2 = ViewConfiguration
typealias g0_2 = ClipboardManager

object i0_2 {
    val d = LocalClipboardManager
    val e = LocalGraphicsContext
    val l = LocalLayoutDirection
    val q = LocalViewConfiguration
    val t = LocalScrollCaptureInProgress
    /** ProvideCommonCompositionLocals(owner, uriHandler, content), internal to compose-ui. */
    fun a(owner: androidx.compose.ui.node.Owner, uriHandler: a0_2, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        P.composeWith(composer) { androidx.compose.ui.platform.ProvideCommonCompositionLocals(owner, uriHandler, content as @androidx.compose.runtime.Composable () -> Unit) }
}

object p_2 {
    val p = NoInspectorInfo
}

typealias v_2 = androidx.compose.ui.platform.AndroidComposeView
typealias b_2 = androidx.compose.ui.platform.AbstractComposeView
typealias G_2 = androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
typealias I0_2 = androidx.compose.ui.platform.ScrollObservationScope
typealias K0_2 = androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds

/** The view's key input lambda (the onKeyEvent of its private keyInputModifier) on [event]. */
fun androidx.compose.ui.platform.AndroidComposeView.Companion.c(view: v_2, event: android.view.KeyEvent): Boolean = ((v_2::class.java.getDeclaredField("keyInputModifier").apply { isAccessible = true }.get(view) as androidx.compose.ui.input.key.KeyInputElement).onKeyEvent as (androidx.compose.ui.input.key.KeyEvent) -> Boolean)(androidx.compose.ui.input.key.KeyEvent(event))
fun v_2.`getAndroidViewsHandler$ui_release`(): android.view.ViewGroup = androidViewsHandler
fun android.view.ViewGroup.getLayoutNodeToHolder(): HashMap<androidx.compose.ui.node.LayoutNode, androidx.compose.ui.viewinterop.AndroidViewHolder> = (this as androidx.compose.ui.platform.AndroidViewsHandler).layoutNodeToHolder
fun android.view.ViewGroup.getHolderToLayoutNode(): HashMap<androidx.compose.ui.viewinterop.AndroidViewHolder, androidx.compose.ui.node.LayoutNode> = (this as androidx.compose.ui.platform.AndroidViewsHandler).holderToLayoutNode

val I0_2.a: Int get() = semanticsNodeId
val I0_2.o: androidx.compose.ui.semantics.ScrollAxisRange? get() = horizontalScrollAxisRange
val I0_2.p: androidx.compose.ui.semantics.ScrollAxisRange? get() = verticalScrollAxisRange
var I0_2.d: Float? get() = oldXValue; set(value) { oldXValue = value }
var I0_2.g: Float? get() = oldYValue; set(value) { oldYValue = value }
val androidx.compose.ui.semantics.ScrollAxisRange.a: () -> Float get() = value
val K0_2.a: androidx.compose.ui.semantics.SemanticsNode get() = semanticsNode
val androidx.compose.ui.semantics.SemanticsNode.c: androidx.compose.ui.node.LayoutNode get() = layoutNode
val androidx.core.view.accessibility.AccessibilityNodeInfoCompat.a: android.view.accessibility.AccessibilityNodeInfo get() = unwrap()
fun <V> androidx.collection.IntObjectMap<V>.f(key: Int): V? = get(key)
fun <V> androidx.collection.MutableIntObjectMap<V>.i(key: Int, value: V) = set(key, value)

private fun G_2.field(name: String): Any? = G_2::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
private fun G_2.call(name: String, vararg args: Pair<Class<*>, Any?>): Any? = G_2::class.java.getDeclaredMethod(name, *args.map { it.first }.toTypedArray()).apply { isAccessible = true }.invoke(this, *args.map { it.second }.toTypedArray())

val G_2.d: v_2 get() = this.view
val G_2.n: Int get() = field("focusedVirtualViewId") as Int
val G_2.o: androidx.core.view.accessibility.AccessibilityNodeInfoCompat? get() = field("currentlyFocusedANI") as androidx.core.view.accessibility.AccessibilityNodeInfoCompat?
val G_2.q: androidx.collection.MutableIntObjectMap<androidx.compose.ui.semantics.ScrollAxisRange> get() = field("pendingHorizontalScrollEvents") as androidx.collection.MutableIntObjectMap<androidx.compose.ui.semantics.ScrollAxisRange>
val G_2.r_2: androidx.collection.MutableIntObjectMap<androidx.compose.ui.semantics.ScrollAxisRange> get() = field("pendingVerticalScrollEvents") as androidx.collection.MutableIntObjectMap<androidx.compose.ui.semantics.ScrollAxisRange>
fun G_2.E(id: Int): Int = call("semanticsNodeIdToAccessibilityVirtualNodeId", Int::class.javaPrimitiveType!! to id) as Int
fun G_2.t(): androidx.collection.IntObjectMap<K0_2> = call("getCurrentSemanticsNodes") as androidx.collection.IntObjectMap<K0_2>
fun G_2.k(node: K0_2): android.graphics.Rect = call("boundsInScreen", K0_2::class.java to node) as android.graphics.Rect
fun G_2.A(layoutNode: androidx.compose.ui.node.LayoutNode) { call("notifySubtreeAccessibilityStateChangedIfNeeded", androidx.compose.ui.node.LayoutNode::class.java to layoutNode) }

val i0_2.f get() = androidx.compose.ui.platform.LocalDensity
val i0_2.p get() = androidx.compose.ui.platform.LocalUriHandler
typealias a0_2 = androidx.compose.ui.platform.UriHandler
typealias i_2 = androidx.compose.ui.platform.AndroidClipboardManager
/** The platform clipboard the Compose clipboard manager wraps (private). */
val androidx.compose.ui.platform.AndroidClipboardManager.a: android.content.ClipboardManager
    get() = androidx.compose.ui.platform.AndroidClipboardManager::class.java.getDeclaredField("clipboardManager").apply { isAccessible = true }.get(this) as android.content.ClipboardManager
fun ViewConfiguration.a(): Float = maximumFlingVelocity
val i0_2.g get() = androidx.compose.ui.platform.LocalFocusManager
