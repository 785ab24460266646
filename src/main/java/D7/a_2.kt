package D7

/** Sends a chat message: the text and whether the position is shared with it. */
typealias a_2 = (String, Boolean) -> Unit
