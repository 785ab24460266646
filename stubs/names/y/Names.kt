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
