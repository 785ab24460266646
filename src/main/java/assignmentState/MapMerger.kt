/*
 * Combines two values by kind. MAP_MERGER ignores previous and builds a saved-state map from the
 * StateHolder, while PASS_THROUGH returns incoming unchanged.
 */
package assignmentState

class MapMerger(val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(previous: Any?, incoming: Any?): Any? {
        when (kind) {
            0 -> {
                val holder = incoming as StateHolder
                val saved = (holder.savedStates as Map<Any?, Any?>).toMutableMap()
                for (entry in holder.registries.values) {
                    // Only entries flagged shouldSave are refreshed. A registry that resolves to
                    // nothing drops its key, so old saved data does not linger.
                    if (entry.shouldSave) {
                        val values = entry.registry.resolveAll()
                        if (values.isEmpty()) {
                            saved.remove(entry.key)
                            continue
                        }
                        saved[entry.key] = values
                    }
                }
                // Returns null rather than an empty map when no state remains.
                return if (saved.isEmpty()) null else saved
            }
            else -> return incoming
        }
    }

    companion object {
        val MAP_MERGER = MapMerger(0)
        val PASS_THROUGH = MapMerger(1)
    }
}
