// Hands on to material3's internal anchored drag (material3 1.3.1): its drag scope and the state's private
// offset and velocity, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package androidx.compose.material3.internal

typealias p_2 = AnchoredDragScope
/** The scope's state, wrapped: a caller's local of the library's internal state type loses its type. */
val AnchoredDragScope.a: DragStateRef get() = DragStateRef(javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as AnchoredDraggableState<*>)
@JvmInline
value class DragStateRef(val state: AnchoredDraggableState<*>) {
    val j: Any get() = AnchoredDraggableState::class.java.getDeclaredField("offset\$delegate").apply { isAccessible = true }.get(state)
    val k: Any get() = AnchoredDraggableState::class.java.getDeclaredField("lastVelocity\$delegate").apply { isAccessible = true }.get(state)
}
