// Hands on to androidx.compose.ui.text.font (Compose 1.7.6): font weight, style, synthesis and family
// under the R8 names the decompiled code uses.
package J0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

typealias A_2 = FontWeight

val FontWeight.Companion.p: FontWeight get() = Normal
val FontWeight.Companion.s: FontWeight get() = SemiBold

val FontStyle.a: Int get() = value

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val FontSynthesis.a: Int get() = value

fun w_2(value: Int): FontStyle = FontStyle(value)

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun x_2(value: Int): FontSynthesis = FontSynthesis(value)

object p_2 {
    val a: FontFamily = FontFamily.Default
}
