package T7

/** The icon of an icon text: [a] the text drawn in its place, [b] the annotation it is marked with. */
class a_2(val a: String, val b: String)
