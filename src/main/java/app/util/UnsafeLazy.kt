/*
 * Provides a Lazy that runs its initializer on the first read of value, stores the result and then
 * drops the initializer, with no locking between threads.
 */
package app.util

import java.io.Serializable

/**
 * Marks "not yet computed" apart from any real result, including a computed null.
 */
internal object UNINITIALIZED_VALUE

class UnsafeLazy<T>(
    @JvmField var initializer: (() -> T)?,
) : Lazy<T>, Serializable {
    @JvmField var _value: Any? = UNINITIALIZED_VALUE

    override val value: T
        get() {
            if (_value === UNINITIALIZED_VALUE) {
                // If the initializer throws, _value keeps the marker and the initializer is kept,
                // so the next read tries again.
                _value = initializer!!()
                initializer = null
            }
            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (_value !== UNINITIALIZED_VALUE) {
            // Only reached once a value exists, so it never triggers the initializer.
            value.toString()
        } else "Lazy value not initialized yet."
}
