// Hands on to androidx.compose.ui.unit.Constraints (Compose 1.7.6): bounds of a packed Constraints.
package Q0

import androidx.compose.ui.unit.Constraints

object a_2 {
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth
    fun i(constraints: Long): Int = Constraints(constraints).minHeight
    fun j(constraints: Long): Int = Constraints(constraints).minWidth
}

typealias b_2 = androidx.compose.ui.unit.Density
