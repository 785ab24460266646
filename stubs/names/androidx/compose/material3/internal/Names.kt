// Hands on to androidx.compose.material3.internal (material3 1.3.1): the anchored drag state's anchors,
// target and value check, its drag scope and the state's private offset and velocity, under the R8 names
// the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material3.internal

typealias r = DraggableAnchorsConfig<Any?>

val DraggableAnchorsConfig<Any?>.a: Map<Any?, Float> get() = anchors

/** The anchors of [anchors] (MapDraggableAnchors is private; DraggableAnchors builds it). */
fun x_2(anchors: Map<Any?, Float>): Any = DraggableAnchors<Any> { anchors.forEach { (value, position) -> value!! at position } }

/** The private state holding the target value. */
val AnchoredDraggableState<*>.h: androidx.compose.runtime.State<Any?>
    get() = AnchoredDraggableState::class.java.getDeclaredField("targetValue\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.State<Any?>
val AnchoredDraggableState<*>.d: Function1<*, *> get() = confirmValueChange

typealias p_2 = AnchoredDragScope
/** The scope's state, wrapped: a caller's local of the library's internal state type loses its type. */
val AnchoredDragScope.a: DragStateRef get() = DragStateRef(javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as AnchoredDraggableState<*>)
@JvmInline
value class DragStateRef(val state: AnchoredDraggableState<*>) {
    val j: Any get() = AnchoredDraggableState::class.java.getDeclaredField("offset\$delegate").apply { isAccessible = true }.get(state)
    val k: Any get() = AnchoredDraggableState::class.java.getDeclaredField("lastVelocity\$delegate").apply { isAccessible = true }.get(state)
}
typealias A_2 = MutableWindowInsets
/** The insets' private state. */
val MutableWindowInsets.a: androidx.compose.runtime.MutableState<Any?> get() = MutableWindowInsets::class.java.getDeclaredField("insets\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.MutableState<Any?>
/** The anchored drag state's private offset state. */
val AnchoredDraggableState<*>.j: Any get() = AnchoredDraggableState::class.java.getDeclaredField("offset\$delegate").apply { isAccessible = true }.get(this)
