/*
 * Looks up the public Throwable method addSuppressed taking one Throwable, once when the object is
 * first initialised. It stores that method, or null if none is found.
 */
package throwable

import java.lang.reflect.Method

object SuppressedAccess {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }
        methods.firstOrNull { it.name == "getSuppressed" }
    }
}
