/*
 * Builds one annotated string of text, a space, an inline marker and trailingText. It renders this
 * with a map that ties the marker's key to content, laid out in a slot sized by placeholder.
 */
package inlinetext

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.TextUnit

/**
 * [text] followed by [content] drawn inline in a [placeholder]-sized slot, then [trailingText]; [selectable] lets the
 * text be selected.
 */
@Composable
fun InlineContentText(
    text: String,
    content: @Composable () -> Unit,
    trailingText: String,
    modifier: Modifier,
    fontSize: TextUnit,
    selectable: Boolean,
    style: TextStyle,
    placeholder: Placeholder,
) {
    val annotated = buildAnnotatedString {
        append("$text ")
        // This key must equal the map key used by Text below, or content is not drawn in the slot.
        appendInlineContent("inline")
        append(trailingText)
    }
    // Wrapping Text in a composable lambda lets the same call be placed inside SelectionContainer
    // or shown bare without repeating it.
    val shown = @Composable {
        Text(annotated, modifier, fontSize = fontSize, style = style, inlineContent = mapOf("inline" to InlineTextContent(placeholder) { content() }))
    }
    if (selectable) SelectionContainer { shown() } else shown()
}
