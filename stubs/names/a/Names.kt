// Hands on to kotlin.collections (Kotlin stdlib): a one-element list.
package a

object a_2 {
    fun e0(element: Any?): List<Any?> = listOf(element)
}
