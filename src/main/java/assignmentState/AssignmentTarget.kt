package assignmentState

import androidx.compose.runtime.saveable.SaverScope

/**
 * A value kept in [registry] under [key] and saved through [saver]; runtime-saveable keeps its own
 * holder private. [AssignmentEffect] kind 0 updates it and registers it again under a new key.
 */
class AssignmentTarget(
    var registry: LoginStateCollector?,
    var key: String,
    var saver: AssignmentState?,
    var value: Any?,
    var inputs: Array<Any?>?,
) : SaverScope {
    var entry: Any? = null

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    fun register() {
        entry = registry?.registerProvider(key) { value?.let { with(saver!!) { save(it) } } }
    }
}
