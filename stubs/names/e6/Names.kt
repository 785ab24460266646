// Hands on to kotlin.collections (Kotlin stdlib): the empty list.
package e6

object u_2 {
    val a: List<Nothing> = emptyList()
}
