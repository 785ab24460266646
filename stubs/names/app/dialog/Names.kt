// Hands on to compose-ui's dialog window (1.7.6) under the names the decompiled code uses: the dialog's properties and
// the list dialog's row content (a composable singleton of the compiler's).
package app.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

typealias DialogConfig = androidx.compose.ui.window.DialogProperties

object DialogSingletons {
    /** One row of a list dialog: the item as text. */
    val content: @Composable (Any?) -> Unit = { item -> Text(item.toString()) }
}
