// Hands on to androidx.core.util.Preconditions (androidx.core).
package checks

import androidx.core.util.Preconditions

object ArgumentChecks {
    fun checkNonNegative(value: Int): Int = Preconditions.checkArgumentNonnegative(value)
}
