// Hands on to androidx.compose.ui.unit (Compose 1.7.6): bounds of a packed Constraints, IntSize and
// IntOffset in their packed form.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package Q0

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias a_2 = Constraints

fun Constraints.Companion.g(constraints: Long): Int = Constraints(constraints).maxHeight
fun Constraints.Companion.h(constraints: Long): Int = Constraints(constraints).maxWidth
fun Constraints.Companion.i(constraints: Long): Int = Constraints(constraints).minHeight
fun Constraints.Companion.j(constraints: Long): Int = Constraints(constraints).minWidth
val Constraints.a_3: Long get() = value

typealias j = IntSize
val IntSize.a: Long get() = packedValue

fun h_2(packed: Long): IntOffset = IntOffset(packed)
/** IntSize equality on packed values. */
fun androidx.compose.ui.unit.IntSize.Companion.a(first: Long, second: Long): Boolean = first == second
object h_2 {
    /** IntOffset plus, packed. */
    fun c(first: Long, second: Long): Long = (androidx.compose.ui.unit.IntOffset(first) + androidx.compose.ui.unit.IntOffset(second)).packedValue
}

typealias b_2 = androidx.compose.ui.unit.Density
typealias e_2 = androidx.compose.ui.unit.Dp
val androidx.compose.ui.unit.Dp.a: Float get() = value
object n_2 {
    fun b(velocity: Long): Float = androidx.compose.ui.unit.Velocity(velocity).x
    fun c(velocity: Long): Float = androidx.compose.ui.unit.Velocity(velocity).y
    fun g(velocity: Long): String = androidx.compose.ui.unit.Velocity(velocity).toString()
}
