// Hands on to kotlin.text.Regex: the first match of Regex.findAll, under the R8 name the decompiled code uses.
package P6

/** { regex.find(input, startIndex) }, the seed of Regex.findAll. */
fun t_2(regex: Regex, input: CharSequence, startIndex: Int): () -> MatchResult? = { regex.find(input, startIndex) }
