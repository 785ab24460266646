// Hands on to compose-ui's colorResource and material3's Text (Compose 1.7.6, material3 1.3.1) under the
// names the decompiled code uses.
package textviews

import P.composeWith
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object TextViews {
    /** colorResource(id), packed. */
    fun colorResource(composer: Composer, id: Int): Long = theme.ThemeKit.color(composer, id)

    /** Text(text, modifier, style = style); the other parameters keep their defaults. */
    fun textView(
        text: String, modifier: Modifier?, color: Long, fontSize: Int, fontStyle: Any?, style: TextStyle, lineHeight: Long,
        overflow: Int, maxLines: Int, onTextLayout: Any?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) { Text(text, modifier ?: Modifier, style = style) }
}
