// Hands on to kotlin.collections (Kotlin stdlib): the empty list.
package e6

object u_2 {
    val a: List<Nothing> = emptyList()
}

/** kotlin.collections' size hint of a mapped collection. */
object n_2 {
    fun C0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
object l_2 {
    fun N0(iterable: Iterable<*>): List<*> = iterable.toList()
}
