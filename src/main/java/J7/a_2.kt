package J7

/**
 * An alert group as the profile screen shows it: [a] its name, [b] its type (an AlertGroupType
 * name) and [c] whether the user is available in it.
 */
data class a_2(val a: String, val b: String, val c: Boolean)
