// Hands on to kotlin.text (Regex, MatchResult, String.contains, CharSequence.lines) under the R8 names the decompiled code uses.
package x6

/** The Regex(pattern) constructor. */
fun j(pattern: String) = Regex(pattern)

typealias h_2 = MatchResult

/** MatchResult.range. */
fun MatchResult.a(): IntRange = range

val IntRange.a: Int get() = first
val IntRange.b: Int get() = last

/** MatchResult::next, as Regex.findAll steps through the matches. */
object i_2 {
    val a: (MatchResult) -> MatchResult? = { it.next() }
}

object k_2 {
    fun R(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    fun v(text: String, other: String): Boolean = text.contains(other)
}

object StringUtils {
    /** CharSequence.lines: the text split at its line breaks. */
    fun splitLines(text: CharSequence): List<String> = text.lines()

    /** String.take(maxLength): the text cut to at most [maxLength] characters. */
    fun limit(maxLength: Int, text: String): String = text.take(maxLength)
}
