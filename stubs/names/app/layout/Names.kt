// Hands on to androidx.compose.ui.unit's Density and compose-ui's Dialog (Compose 1.7.6): a list dialog.
package app.layout

typealias LayoutInput = androidx.compose.ui.unit.Density

object DialogLayout {
    /** A dialog with [title], a row per item of [items] drawn by [content], and the two buttons' titles; a button or back closes it. */
    @Suppress("UNCHECKED_CAST")
    fun ListDialog(modifier: androidx.compose.ui.Modifier, title: String, primary: app.util.DialogButton, secondary: app.util.DialogButton,
        config: androidx.compose.ui.window.DialogProperties, items: List<*>, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        P.composeWith(composer) {
            val open = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(true) }
            if (open.value) androidx.compose.ui.window.Dialog({ open.value = false }, config) {
                androidx.compose.foundation.layout.Column(modifier) {
                    androidx.compose.material3.Text(title)
                    items.forEach { (content as @androidx.compose.runtime.Composable (Any?) -> Unit)(it) }
                    listOf(primary, secondary).forEach {
                        androidx.compose.material3.TextButton({ open.value = false }) {
                            androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(it.title))
                        }
                    }
                }
            }
        }
}
