package v7

/** What an empty list shows: [a] an image, [b] a title and [c] a message (resource ids). */
data class a_2(val a: Int, val b: Int, val c: Int)
