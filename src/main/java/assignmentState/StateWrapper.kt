/*
 * Maps a value by kind: kind 0 wraps a string-keyed map in a StateHolder, and any other kind
 * returns the input unchanged.
 */
package assignmentState

class StateWrapper(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? =
        when (kind) {
            0 -> StateHolder(input as Map<String, Any?>)
            else -> input
        }

    companion object {
        val STATE_WRAP = StateWrapper(0)
        val IDENTITY = StateWrapper(1)
    }
}
