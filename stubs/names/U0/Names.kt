// Hands on to androidx.compose.ui.window (Compose 1.7.6): Popup and PopupProperties.
@file:Suppress("UNCHECKED_CAST")

package U0

import P.composeWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

typealias D_2 = PopupProperties

object l_2 {
    /** Popup(positionProvider, onDismissRequest, properties, content); bit 1 of mask leaves onDismissRequest at null. */
    fun a(positionProvider: PopupPositionProvider, onDismissRequest: Any?, properties: PopupProperties, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) {
            Popup(
                positionProvider,
                if (mask and 2 == 0) onDismissRequest as (() -> Unit)? else null,
                properties,
                content as @Composable () -> Unit,
            )
        }
}

typealias s_2 = androidx.compose.ui.window.DialogProperties
