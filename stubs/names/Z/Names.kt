// Hands on to androidx.compose.runtime.saveable (Compose 1.7.6): the SaverScope, whose canBeSaved answers
// for the registry R8 inlined it with.
package Z

import androidx.compose.runtime.saveable.SaverScope

typealias b_2 = SaverScope

val SaverScope.b: SaverScope get() = this
fun SaverScope.b(value: Any): Boolean = canBeSaved(value)
