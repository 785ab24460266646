// Hands on to androidx.compose.ui.unit.Constraints (Compose 1.7.6): bounds of a packed Constraints.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package Q0

import androidx.compose.ui.unit.Constraints

object a_2 {
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    fun i(constraints: Long): Int = Constraints(constraints).minHeight
    fun j(constraints: Long): Int = Constraints(constraints).minWidth
}

typealias j = androidx.compose.ui.unit.IntSize
val androidx.compose.ui.unit.IntSize.a: Long get() = packedValue
/** IntSize equality on packed values. */
fun androidx.compose.ui.unit.IntSize.Companion.a(first: Long, second: Long): Boolean = first == second
object h_2 {
    /** IntOffset plus, packed. */
    fun c(first: Long, second: Long): Long = (androidx.compose.ui.unit.IntOffset(first) + androidx.compose.ui.unit.IntOffset(second)).packedValue
}
