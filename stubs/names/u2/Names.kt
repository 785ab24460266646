// Hands on to AndroidX core Preconditions, Compose 1.7.6 fillMaxWidth and play-services-maps'
// CameraUpdateFactory.newCameraPosition under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package u2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.core.util.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition

object s_2 {
    /** IntOffset(x, y), packed. */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun d(x: Int, y: Int): Long = androidx.compose.ui.unit.IntOffset(x, y).packedValue
    /** The content lambda, run in place. */
    fun f(content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        @Suppress("UNCHECKED_CAST") (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    fun i(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    fun <T : Any> p(message: String, value: T?): T = Preconditions.checkNotNull(value, message)
    fun H(position: CameraPosition) = CameraUpdateFactory.newCameraPosition(position)
    /** Dialog(onDismissRequest, properties, content). */
    fun c(onDismissRequest: Any, properties: androidx.compose.ui.window.DialogProperties, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        P.composeWith(composer) {
            androidx.compose.ui.window.Dialog(onDismissRequest as () -> Unit, properties, content as @androidx.compose.runtime.Composable () -> Unit)
        }
}

/** A text of the app's body style: material's Text(text, modifier), in the content colour of the Material surface around it. */
fun s_2.a(text: String?, modifier: Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
    P.composeWith(composer) { androidx.compose.material.Text(text ?: "", modifier) }
object m_2 {
    fun d(composer: androidx.compose.runtime.Composer): Boolean = P.composeWith(composer) { androidx.compose.foundation.isSystemInDarkTheme() }
}
