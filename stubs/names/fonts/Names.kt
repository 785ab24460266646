// Hands on to androidx.compose.ui.text.font (Compose 1.7.6) under the name the decompiled code uses.
package fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    fun of(font: Font): FontFamily = FontFamily(font)
}
