// Stands in for kotlin.collections.builders.ListBuilder (internal in the Kotlin stdlib): a list
// builder that is marked read-only when built, and the shared empty instance.
package f6

class b_2<E>(capacity: Int) : java.util.ArrayList<E>(capacity) {
    /** Read-only once built. */
    @JvmField
    var d = false

    /** The number of elements. */
    val b: Int get() = size

    /** Throws when the builder was already built. */
    fun k() {
        if (d) throw UnsupportedOperationException()
    }

    override fun add(element: E): Boolean {
        k()
        return super.add(element)
    }

    companion object {
        @JvmField
        val g = b_2<Any?>(0).also { it.d = true }
    }
}
