// Hands on to material3's Text (1.3.1) under the name the decompiled code uses.
package app.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TaskAwaiter {
    /** Text(text, modifier); the other parameters keep their defaults. */
    fun Label(
        text: String, modifier: Modifier?, color: Long, fontSize: Int, fontStyle: Any?, fontWeight: Any?, lineHeight: Long,
        overflow: Int, maxLines: Int, style: Any?, composer: Composer, changed: Int, mask: Int,
    ) = theme.ThemeKit.bodyText(text, modifier, color, fontSize, fontStyle, fontWeight, lineHeight, overflow, maxLines, style, composer, changed, mask)
}
