package links

/** A link of an info row: the text shown and the address a tap opens. */
data class LinkText(val text: String, val url: String)
