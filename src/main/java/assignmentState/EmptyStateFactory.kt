/*
 * Supplies a starting value by kind: kind 0 makes a StateHolder over a new empty ordered map, and
 * any other kind gives null.
 */
package assignmentState

class EmptyStateFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> StateHolder(linkedMapOf<String, Any?>())
            else -> null
        }

    companion object {
        val EMPTY_STATE = EmptyStateFactory(0)
        val NULL_PROVIDER = EmptyStateFactory(1)
    }
}
