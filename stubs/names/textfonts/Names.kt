// Hands on to androidx.compose.ui.text.font (Compose 1.7.6) for the decompiled code's package `fonts`. That package
// is renamed here, and its callers' import lines with it: a class path directory fonts/ is what Robolectric's native
// runtime takes for the system font directory, and the app's screens then find no system font.
package textfonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

object FontFamilies {
    fun of(font: Font): FontFamily = FontFamily(font)
}
