// Hands on to androidx.compose.foundation.gestures.FlingBehavior (Compose 1.7.6).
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
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias N_2 = androidx.compose.foundation.gestures.DragGestureNode
/** The drag node's private canDrag, isListeningForEvents and channel. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.foundation.gestures.DragGestureNode.A: Any? get() = dragNodeField("canDrag").get(this)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
var androidx.compose.foundation.gestures.DragGestureNode.F: Boolean
    get() = dragNodeField("isListeningForEvents").getBoolean(this)
    set(value) = dragNodeField("isListeningForEvents").setBoolean(this, value)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
var androidx.compose.foundation.gestures.DragGestureNode.D: kotlinx.coroutines.channels.Channel<Any?>?
    get() = dragNodeField("channel").get(this) as kotlinx.coroutines.channels.Channel<Any?>?
    set(value) = dragNodeField("channel").set(this, value)
private fun dragNodeField(name: String) = Class.forName("androidx.compose.foundation.gestures.DragGestureNode").getDeclaredField(name).apply { isAccessible = true }
/** The drag node's event loop (its private startListeningForEvents' launched lambda). */
fun M_2(node: androidx.compose.ui.Modifier.Node, continuation: kotlin.coroutines.Continuation<*>?): Any =
    Class.forName("androidx.compose.foundation.gestures.DragGestureNode\$startListeningForEvents\$1").declaredConstructors.single().apply { isAccessible = true }.newInstance(node, continuation)
/** DragEvent.DragStarted(startPoint). */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
fun u_2(startPoint: Long): Any = androidx.compose.foundation.gestures.DragEvent.DragStarted(androidx.compose.ui.geometry.Offset(startPoint))
fun kotlinx.coroutines.channels.SendChannel<Any?>.i(element: Any?) = trySend(element)
