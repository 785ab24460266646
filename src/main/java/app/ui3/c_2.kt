package app.ui3

import P.composeWith
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.window.DialogProperties

/**
 * The app's dialogs and text styles. A dialog button is a pair of its label and its action. [c],
 * [d] and [e] cache the image, canvas and draw scope that selection handles are drawn with.
 */
object c_2 {
    @JvmField var c: ImageBitmap? = null
    @JvmField var d: Canvas? = null
    @JvmField var e: CanvasDrawScope? = null

    /** A dialog with an optional title, a text, a confirm button and an optional dismiss button. */
    fun F(title: String?, text: String, dismissOnClickOutside: Boolean, confirm: Pair<*, *>, dismiss: Pair<*, *>?, composer: P.n_2, changed: Int) =
        composeWith(composer) {
            AppDialog(title?.let { { Text(it) } }, text, dismissOnClickOutside, listOfNotNull(dismiss, confirm))
        }

    /** A dialog with a composable title, a confirm and a dismiss button. */
    @Suppress("UNCHECKED_CAST")
    fun G(title: Any, dismissOnClickOutside: Boolean, confirm: Pair<*, *>, dismiss: Pair<*, *>, composer: P.n_2, changed: Int) =
        composeWith(composer) {
            AppDialog(title as @Composable () -> Unit, null, dismissOnClickOutside, listOf(dismiss, confirm))
        }

    /** Like [F] with a title; a set bit in mask leaves the modifier (1), the outside-click flag (8) or the dismiss button (32) at its default. */
    fun D(modifier: Modifier?, title: String?, text: String, dismissOnClickOutside: Boolean, confirm: Pair<*, *>, dismiss: Pair<*, *>?, composer: P.n_2, changed: Int, mask: Int) =
        composeWith(composer) {
            AppDialog(
                title?.let { { Text(it) } }, text, if (mask and 8 != 0) true else dismissOnClickOutside,
                listOfNotNull(if (mask and 32 != 0) null else dismiss, confirm),
            )
        }

    /** A dialog with a title, a text and three buttons. */
    fun E(modifier: Modifier?, title: String?, text: String, dismissOnClickOutside: Boolean, first: Pair<*, *>, second: Pair<*, *>, third: Pair<*, *>, composer: P.n_2, changed: Int) =
        composeWith(composer) {
            AppDialog(title?.let { { Text(it) } }, text, dismissOnClickOutside, listOf(third, second, first))
        }

    /** The body text style in [color] (packed) and [fontWeight]; bit 0 of mask leaves the color, bit 1 the weight at its default. */
    fun j0(color: Long, fontWeight: FontWeight?, composer: P.n_2, mask: Int): TextStyle = composeWith(composer) {
        MaterialTheme.typography.bodyLarge.copy(
            color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
            fontWeight = if (mask and 2 == 0) fontWeight else null,
        )
    }

    /** The title text style. */
    fun S(composer: P.n_2): TextStyle = composeWith(composer) { MaterialTheme.typography.titleLarge }
}

/** An alert dialog whose buttons (label to action) run in order, the last one as the confirm button. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun AppDialog(title: (@Composable () -> Unit)?, text: String?, dismissOnClickOutside: Boolean, buttons: List<Pair<*, *>>) {
    val confirm = buttons.last()
    val dismiss = if (buttons.size > 1) buttons.first() else confirm
    AlertDialog(
        onDismissRequest = { if (dismissOnClickOutside) (dismiss.second as () -> Any?)() },
        confirmButton = {
            for (button in buttons) {
                TextButton(onClick = { (button.second as () -> Any?)() }) { Text(button.first as String) }
            }
        },
        title = title,
        text = text?.let { { Text(it) } },
        properties = DialogProperties(dismissOnBackPress = dismissOnClickOutside, dismissOnClickOutside = dismissOnClickOutside),
    )
}
