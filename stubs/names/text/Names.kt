// Hands on to androidx.compose.ui.text.font.FontWeight (Compose 1.7.6) and kotlin.text (Kotlin stdlib) under the names the decompiled code uses.
package text

import androidx.compose.ui.text.font.FontWeight

object Weight {
    val titleWeight: FontWeight = FontWeight.Bold
}

/** CharSequence.indexOf(string, startIndex, ignoreCase) (StringsKt.indexOf$default). */
object StringSearch {
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int = StringUtils.indexOf(text, other, startIndex, ignoreCase)
}

/** Hands on to kotlin.text's search functions (Kotlin stdlib) under the name the decompiled code uses. */
object StringUtils {
    fun indexOfAny(text: CharSequence, chars: CharArray, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean): Int =
        text.indexOf(string, startIndex, ignoreCase)

    fun regionMatches(text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean): Boolean =
        text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)
}
