/*
 * Finds the first match at or after a start index, returning its index and length, or null. Kind 0
 * matches any character of a CharArray; other kinds match any List string, earlier entries winning
 * at the same index.
 */
package text

import kotlin.jvm.internal.Lambda

class StringSearchFunction(val kind: Int, val value: Any, val ignoreCase: Boolean) :
    Lambda<Pair<Int, Int>?>(2), Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(p1: CharSequence, p2: Int) =
        when {
            kind == 0 -> {
                val startIndex = p2
                val index = StringUtils.indexOfAny(p1, value as CharArray, startIndex, ignoreCase)
                // A char match always has length 1.
                if (index < 0) null else index to 1
            }

            else -> findAnyOf(p1, p2)
        }

    private fun findAnyOf(string: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val strings = value as List<String>
        // A lone case-sensitive string skips the scan.
        if (!ignoreCase && strings.size == 1) {
            val single = strings.single()
            val index = StringUtils.indexOf(string, single, startIndex, false)
            return if (index < 0) null else index to single.length
        }
        val firstIndex = if (startIndex < 0) 0 else startIndex
        val lastIndex = string.length
        // The range reaches string.length, so an empty pattern can match at the end; for ["ab",
        // "a"] in "xab" from 0, index 1 returns (1, 2).
        for (index in firstIndex..lastIndex) {
            val matchingString =
                when (string) {
                    is String -> strings.firstOrNull { it.regionMatches(0, string, index, it.length, ignoreCase) }
                    else -> strings.firstOrNull {
                        StringUtils.regionMatches(
                            it, 0, string, index, it.length,
                            ignoreCase
                        )
                    }
                }
            if (matchingString != null)
                return index to matchingString.length
        }
        return null
    }
}
