@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package B

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

/**
 * An action on a state, chosen by [kind]: 0 builds the list content from the latest content lambda
 * in [state]; 2 and 11 toggle a Boolean state; 3 and 17 set it false; 18 and 19 set it true.
 */
class l_2(private val state: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return LazyListIntervalContent((state as State<*>).value as LazyListScope.() -> Unit)
            2, 11 -> (state as P.Y0_2).value = !((state.value as Boolean))
            3, 17 -> (state as P.Y0_2).value = false
            else -> (state as P.Y0_2).value = true
        }
        return Unit
    }
}
