// Hands on to androidx.compose.ui.input.pointer (Compose 1.7.6): pointerInput under the R8 name the
// decompiled code uses.
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier

object z_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key: Any?, block: Any): Modifier =
        modifier.pointerInput(key) { (block as suspend (PointerInputScope) -> Unit)(this) }
}

typealias q_2 = PointerInputChange
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val PointerInputChange.c: Long get() = position.packedValue
fun PointerInputChange.a() = consume()
