// Hands on to AndroidX core Preconditions and Compose 1.7.6 fillMaxWidth under the R8 names the
// decompiled code uses.
package u2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.util.Preconditions

object s_2 {
    fun i(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun <T : Any> p(message: String, value: T?): T = Preconditions.checkNotNull(value, message)
}
