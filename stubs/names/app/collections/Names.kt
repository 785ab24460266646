// Hands on to kotlin.collections: addAll and plus, under the names the decompiled code uses.
package app.collections

object CollectionAppend {
    fun appendAll(elements: List<Any?>, destination: MutableCollection<Any?>) = destination.addAll(elements)
}

object ListJoin {
    fun join(first: List<Any?>, second: List<Any?>): List<Any?> = first + second
}
