// Hands on to kotlin.collections (Kotlin stdlib): the empty list.

package e6

object u_2 {
    val a: List<Nothing> = emptyList()
}

object m_2 {
    fun y0(elements: Array<out Any?>): List<Any?> = listOf(*elements)
}

object l_2 {
    fun Y0(elements: Iterable<*>, collection: Collection<*>): List<Any?> = collection + elements
    fun N0(iterable: Iterable<*>): List<*> = iterable.toList()
}

/** kotlin.collections' size hint of a mapped collection. */
object n_2 {
    fun C0(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
object k_2 {
    fun p0(array: Array<Any?>, value: Any?) = array.fill(value)
}
fun l_2.X0(values: Iterable<*>): Float? = (values as Iterable<Float>).minOrNull()
fun l_2.W0(values: Iterable<*>): Float? = (values as Iterable<Float>).maxOrNull()
fun l_2.U0(list: List<*>): Any? = list.lastOrNull()
