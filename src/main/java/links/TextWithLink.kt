package links

/** A link's address and the words shown for it. */
data class TextWithLink(val url: String, val label: String)
