// Hands on to androidx.compose.material3.internal (material3 1.3.1): the anchored drag state's anchors and
// target, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package androidx.compose.material3.internal

typealias r = DraggableAnchorsConfig<Any?>

val DraggableAnchorsConfig<Any?>.a: Map<Any?, Float> get() = anchors

/** The anchors of [anchors] (MapDraggableAnchors is private; DraggableAnchors builds it). */
fun x_2(anchors: Map<Any?, Float>): Any = DraggableAnchors<Any> { anchors.forEach { (value, position) -> value!! at position } }

/** The private state holding the target value. */
val AnchoredDraggableState<*>.h: androidx.compose.runtime.State<Any?>
    get() = AnchoredDraggableState::class.java.getDeclaredField("targetValue\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.State<Any?>
