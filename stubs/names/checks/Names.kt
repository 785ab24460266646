// Hands on to androidx.core.util.Preconditions (androidx.core) under the names the decompiled code uses.
package checks

import androidx.core.util.Preconditions

object ArgumentChecks {
    fun checkNonNegative(value: Int): Int = Preconditions.checkArgumentNonnegative(value)
}

object Checks {
    fun <T : Any> notNull(message: String, value: T?): T = Preconditions.checkNotNull(value, message)
}
