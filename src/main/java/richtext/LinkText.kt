/*
 * Draws a link's label as tappable text that opens its address through the composition's URI
 * handler, and can wrap it in a selection container.
 */
package richtext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.TextStyle
import links.TextWithLink

/** [text]'s label in [style]; a tap opens its address. [selectable] lets the label be selected. */
@Composable
fun LinkText(selectable: Boolean, text: TextWithLink, style: TextStyle, color: Color) {
    // Read here in composition, because the click lambda below is not composable and cannot read
    // it.
    val uriHandler = LocalUriHandler.current
    val link = @Composable { Text(text.label, Modifier.clickable { uriHandler.openUri(text.url) }, color = color, style = style) }
    // Both branches call the same link lambda, so the text is defined once.
    if (selectable) SelectionContainer { link() } else link()
}
