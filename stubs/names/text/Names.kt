// Hands on to androidx.compose.ui.text.font.FontWeight (Compose 1.7.6) and the standard library's indexOf under the names the decompiled code uses.
package text

import androidx.compose.ui.text.font.FontWeight

object Weight {
    val titleWeight: FontWeight = FontWeight.Bold
}

/** CharSequence.indexOf(string, startIndex, ignoreCase) (StringsKt.indexOf$default). */
object StringSearch {
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int = text.indexOf(other, startIndex, ignoreCase)
}
