// Hands on to androidx.compose.runtime.saveable (Compose 1.7.6): the SaverScope, whose canBeSaved answers
// for the registry R8 inlined it with.
// Hands on to androidx.compose.runtime.saveable (Compose 1.7.6): the saveable state holder, under the
// R8 name the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package Z

import P.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaverScope

typealias b_2 = SaverScope

val SaverScope.b: SaverScope get() = this
fun SaverScope.b(value: Any): Boolean = canBeSaved(value)

typealias h_2 = SaveableStateHolder

/** SaveableStateProvider(key, content). */
fun SaveableStateHolder.d(key: Any?, content: Any, composer: Composer, changed: Int) =
    composeWith(composer) { SaveableStateProvider(key!!, content as @Composable () -> Unit) }
