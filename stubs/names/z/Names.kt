// Hands on to androidx.compose.foundation.interaction (Compose 1.7.6): the mutable interaction source, under
// the R8 names the decompiled code uses.
package z

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias j = MutableInteractionSource
typealias i_2 = androidx.compose.foundation.interaction.Interaction
fun MutableInteractionSource.b(interaction: androidx.compose.foundation.interaction.Interaction): Boolean = tryEmit(interaction)
