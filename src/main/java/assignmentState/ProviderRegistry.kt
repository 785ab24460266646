/*
 * Keeps restored values and live value providers per key for saving state. The restored values
 * under each key form a list that take consumes from the front. Providers registered under one key
 * are kept in registration order, and resolveAll merges both sources into one snapshot, checking
 * every non-null provided value with the validator.
 */
package assignmentState

import providerEntries.DemoLoginBinding
import saving.SaveErrors

class ProviderRegistry(
    state: Map<String, Any?>?,
    val validator: (Any?) -> Boolean,
) : LoginStateCollector {
    val values: MutableMap<String, Any?> = state?.toMutableMap() ?: linkedMapOf()
    val providers: MutableMap<String, MutableList<() -> Any?>> = linkedMapOf()

    override fun register(key: String, provider: () -> Any?): RegistryEntry {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        providers.getOrPut(key) { mutableListOf() }.add(provider)
        return DemoLoginBinding(this, key, provider)
    }

    override fun isValid(value: Any?): Boolean = validator(value)

    override fun take(key: String): Any? {
        // Example: a stored [a, b, c] returns a and leaves [b, c]. A stored [a] returns a and
        // removes the key, and a missing or empty list returns null.
        val remaining = values.remove(key) as List<Any?>?
        return if (remaining.isNullOrEmpty()) {
            null
        } else {
            if (remaining.size > 1) {
                values[key] = remaining.subList(1, remaining.size)
            }
            remaining[0]
        }
    }

    fun resolveAll(): Map<String, Any?> {
        val materialized = values.toMutableMap<String, Any?>()
        providers.forEach { (key, entries) ->
            if (entries.size == 1) {
                val value = entries[0].invoke()
                if (value != null) {
                    check(isValid(value)) { SaveErrors.cannotBeSavedMessage(value) }
                    materialized[key] = arrayListOf(value)
                }
            } else {
                val resolved = entries.map { provider ->
                    provider.invoke()?.also { check(isValid(it)) { SaveErrors.cannotBeSavedMessage(it) } }
                }
                materialized[key] = resolved
            }
        }
        return materialized
    }
}
