// Hands on to compose-ui's stringResource, Modifier, Alignment and materialize, and material3's OutlinedButton (Compose 1.7.6, material3 1.3.1)
// under the names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package ui

import P.composeWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource

object Widgets {
    fun string(composer: Composer, id: Int): String = composeWith(composer) { stringResource(id) }

    /** OutlinedButton(onClick, modifier, enabled, shape, border, contentPadding, content); colours keep their defaults. */
    fun button(
        onClick: Any, modifier: Modifier, enabled: Boolean, shape: Shape, border: BorderStroke?, colors: Any?,
        contentPadding: PaddingValues, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        OutlinedButton(onClick as () -> Unit, modifier, enabled, shape, border = border, contentPadding = contentPadding) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}

typealias BaseModifier = modifiers.EmptyModifier
typealias ComposedModifiers = modifiers.ModifierMaterializer

object Alignments {
    val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}

/** The app's ComposeLambda (kind 5: the phone number step's version banner), under the name its binder uses. */
typealias IndexedComposable = app.compose.content.ComposeLambda
