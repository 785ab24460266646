// Hands on to androidx.compose.ui.layout (Compose 1.7.6): the pinnable container local under the R8
// name the decompiled code uses.
package androidx.compose.ui.layout

object S_2 {
    val a = LocalPinnableContainer
}
fun androidx.compose.runtime.ProvidableCompositionLocal<PinnableContainer?>.a(value: PinnableContainer?) = provides(value)
