// Hands on to androidx.compose.foundation.gestures.FlingBehavior (Compose 1.7.6).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package y

typealias n_2 = androidx.compose.foundation.gestures.FlingBehavior

/** A scrollable's node (foundation's private ScrollableNode). */
typealias s0_2 = androidx.compose.ui.Modifier.Node

fun androidx.compose.ui.Modifier.Node.z0(): kotlinx.coroutines.CoroutineScope = coroutineScope

/** The scroll by (x, y) of a scrollable node's semantics: its private ScrollingLogic's semanticsScrollBy, through reflection. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun q0_2(node: androidx.compose.ui.Modifier.Node, x: Float, y: Float, continuation: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    val logic = node.javaClass.getDeclaredField("scrollingLogic").apply { isAccessible = true }.get(node)
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
        Class.forName("androidx.compose.foundation.gestures.ScrollableKt").getMethod("access\$semanticsScrollBy-d-4ec7I", logic.javaClass, Long::class.java, kotlin.coroutines.Continuation::class.java)
            .invoke(null, logic, androidx.compose.ui.geometry.Offset(x, y).packedValue, it)
    }
}
typealias N_2 = androidx.compose.foundation.gestures.DragGestureNode
/** The drag node's private canDrag, isListeningForEvents and channel. */
val androidx.compose.foundation.gestures.DragGestureNode.A: Any? get() = dragNodeField("canDrag").get(this)
var androidx.compose.foundation.gestures.DragGestureNode.F: Boolean
    get() = dragNodeField("isListeningForEvents").getBoolean(this)
    set(value) = dragNodeField("isListeningForEvents").setBoolean(this, value)
var androidx.compose.foundation.gestures.DragGestureNode.D: kotlinx.coroutines.channels.Channel<Any?>?
    get() = dragNodeField("channel").get(this) as kotlinx.coroutines.channels.Channel<Any?>?
    set(value) = dragNodeField("channel").set(this, value)
private fun dragNodeField(name: String) = Class.forName("androidx.compose.foundation.gestures.DragGestureNode").getDeclaredField(name).apply { isAccessible = true }
/** The drag node's event loop (its private startListeningForEvents' launched lambda). */
fun M_2(node: androidx.compose.ui.Modifier.Node, continuation: kotlin.coroutines.Continuation<*>?): Any =
    Class.forName("androidx.compose.foundation.gestures.DragGestureNode\$startListeningForEvents\$1").declaredConstructors.single().apply { isAccessible = true }.newInstance(node, continuation)
/** DragEvent.DragStarted(startPoint). */
fun u_2(startPoint: Long): Any = androidx.compose.foundation.gestures.DragEvent.DragStarted(androidx.compose.ui.geometry.Offset(startPoint))
fun kotlinx.coroutines.channels.SendChannel<Any?>.i(element: Any?) = trySend(element)
typealias t_2 = androidx.compose.foundation.gestures.DragEvent.DragDelta
val androidx.compose.foundation.gestures.DragEvent.DragDelta.a: Long get() = delta.packedValue
fun v_2(velocity: Long): Any = androidx.compose.foundation.gestures.DragEvent.DragStopped(androidx.compose.ui.unit.Velocity(velocity))
typealias U_2 = androidx.compose.foundation.gestures.DraggableNode
/** The draggable node's private reverseDirection and orientation. */
val androidx.compose.foundation.gestures.DraggableNode.M: Boolean get() = dragNodeField2("reverseDirection").getBoolean(this)
val androidx.compose.foundation.gestures.DraggableNode.I: androidx.compose.foundation.gestures.Orientation get() = dragNodeField2("orientation").get(this) as androidx.compose.foundation.gestures.Orientation
private fun dragNodeField2(name: String) = androidx.compose.foundation.gestures.DraggableNode::class.java.getDeclaredField(name).apply { isAccessible = true }
typealias h_2 = androidx.compose.foundation.gestures.ContentInViewNode.Request
typealias A0_2 = androidx.compose.foundation.gestures.ScrollingLogic
/** The scrolling logic's private state: orientation, latest scroll source, overscroll, scrollable state, outer scope and overscroll's scroll. */
val androidx.compose.foundation.gestures.ScrollingLogic.d: androidx.compose.foundation.gestures.Orientation get() = logicField("orientation").get(this) as androidx.compose.foundation.gestures.Orientation
var androidx.compose.foundation.gestures.ScrollingLogic.g: Int
    get() = logicField("latestScrollSource").getInt(this)
    set(value) = logicField("latestScrollSource").setInt(this, value)
val androidx.compose.foundation.gestures.ScrollingLogic.b: androidx.compose.foundation.OverscrollEffect? get() = logicField("overscrollEffect").get(this) as androidx.compose.foundation.OverscrollEffect?
val androidx.compose.foundation.gestures.ScrollingLogic.a: androidx.compose.foundation.gestures.ScrollableState get() = logicField("scrollableState").get(this) as androidx.compose.foundation.gestures.ScrollableState
val androidx.compose.foundation.gestures.ScrollingLogic.h: Any? get() = logicField("outerStateScope").get(this)
val androidx.compose.foundation.gestures.ScrollingLogic.j: Any get() = logicField("performScrollForOverscroll").get(this)
private fun logicField(name: String) = androidx.compose.foundation.gestures.ScrollingLogic::class.java.getDeclaredField(name).apply { isAccessible = true }
fun androidx.compose.foundation.gestures.ScrollableState.c(): Boolean = canScrollForward
fun androidx.compose.foundation.gestures.ScrollableState.a(): Boolean = canScrollBackward
fun androidx.compose.foundation.OverscrollEffect.e(delta: Long, source: Int, performScroll: Any): Long =
    applyToScroll(androidx.compose.ui.geometry.Offset(delta), androidx.compose.ui.input.nestedscroll.NestedScrollSource(source), performScroll as (androidx.compose.ui.geometry.Offset) -> androidx.compose.ui.geometry.Offset).packedValue
/** The scrolling logic's nested scroll scope (private); [a] its logic. */
typealias x0_2 = androidx.compose.foundation.gestures.NestedScrollScope
val androidx.compose.foundation.gestures.NestedScrollScope.a: androidx.compose.foundation.gestures.ScrollingLogic get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as androidx.compose.foundation.gestures.ScrollingLogic
/** ScrollingLogic's statics: its private performScroll(scope, delta, source). */
object ScrollingLogicStatics {
        fun a(logic: androidx.compose.foundation.gestures.ScrollingLogic, scope: Any?, delta: Long, source: Int): Long =
        androidx.compose.foundation.gestures.ScrollingLogic::class.java.getDeclaredMethod("performScroll-3eAAhYA", androidx.compose.foundation.gestures.ScrollScope::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(logic, scope, delta, source) as Long
}
