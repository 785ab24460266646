// Hands on to androidx.compose.ui (Compose 1.7.6): Modifier, Alignment and materialize, under the
// names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package modifiers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object EmptyModifier {
    val instance: Modifier = Modifier
}

object Alignments {
    val contentAlignment: Alignment = Alignment.TopCenter
    val boxAlignment: Alignment = Alignment.TopStart
    val columnAlignment: Alignment.Horizontal = Alignment.Start
    val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
}

object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

typealias ModifierChain = Modifier
