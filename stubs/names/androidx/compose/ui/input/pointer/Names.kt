// Hands on to androidx.compose.ui.input.pointer (Compose 1.7.6): pointerInput under the R8 name the
// decompiled code uses.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

object z_2 {
    fun a(modifier: Modifier, key: Any?, block: suspend (PointerInputScope) -> Unit): Modifier =
        modifier.pointerInput(key) { block(this) }
}
