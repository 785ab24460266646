// Hands on to Compose's FontSynthesis.synthesizeTypeface (ui-text 1.7.6), internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package typefaces

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.synthesizeTypeface

object TypefaceSynthesis {
    fun apply(synthesis: FontSynthesis, typeface: Any, font: Font, weight: FontWeight, style: FontStyle): Any =
        synthesis.synthesizeTypeface(typeface, font, weight, style)
}
