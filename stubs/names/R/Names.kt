// Hands on to androidx.compose.runtime's internal ScatterSetWrapper and androidx.collection's ScatterSet
// (its published metadata and elements arrays), under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package R

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.runtime.collection.ScatterSetWrapper

typealias f_2 = ScatterSetWrapper<*>

val ScatterSetWrapper<*>.a: ScatterSet<*> get() = this.set
val ScatterSet<*>.a: LongArray get() = metadata
val ScatterSet<*>.b: Array<Any?> get() = elements
fun MutableScatterSet<Any>.a(element: Any?): Boolean = add(element!!)
