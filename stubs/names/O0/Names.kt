// Hands on to androidx.compose.ui.text.style (Compose 1.7.6): text style value classes, their
// defaults and packed comparisons, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package O0

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

internal typealias m_2 = TextForegroundStyle
typealias a_2 = BaselineShift
typealias h_2 = TextAlign

val BaselineShift.a: Float get() = multiplier

/** TextAlign equality on packed values. */
fun TextAlign.Companion.a(a: Int, b: Int): Boolean = TextAlign(a) == TextAlign(b)

internal object k_2 {
    val a: TextForegroundStyle = TextForegroundStyle.Unspecified
}

object j {
    fun a(a: Int, b: Int): Boolean = TextDirection(a) == TextDirection(b)
}

/** Hyphens equality on packed values. */
object d_2 {
    fun a(a: Int, b: Int): Boolean = a == b
}

object n_2 {
    val c: TextGeometricTransform = TextGeometricTransform.None
}

object o_2 {
    val c: TextIndent = TextIndent.None
}

object e_2 {
    /** LineBreak.Simple, packed (a value class hashes to its value). */
    val b: Int = LineBreak.Simple.hashCode()
}

object p_2 {
    val c: TextMotion = TextMotion.Static
}

object i_2 {
    val b: TextDecoration = TextDecoration.None
}
