// Hands on to coil-compose's ConstraintsSizeResolver (Coil 2.7): its private constraints flow and the size it
// maps them to, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package H2

import androidx.compose.ui.unit.Constraints
import coil.compose.ConstraintsSizeResolver
import coil.compose.toSizeOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

typealias o_2 = ConstraintsSizeResolver

/** The resolver's private current constraints. */
val ConstraintsSizeResolver.q: MutableStateFlow<Constraints> get() = ConstraintsSizeResolver::class.java.getDeclaredField("currentConstraints").apply { isAccessible = true }.get(this) as MutableStateFlow<Constraints>

/** The constraints as sizes, those that give none left out; the kind is R8's. */
fun n_2(constraints: MutableStateFlow<Constraints>, kind: Int): Flow<Any?> = constraints.mapNotNull { it.toSizeOrNull() }
