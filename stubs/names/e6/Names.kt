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
}
