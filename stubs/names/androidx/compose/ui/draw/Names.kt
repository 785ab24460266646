// Hands on to androidx.compose.ui.draw (Compose 1.7.6): clip under the R8 name the decompiled code uses.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object a_2 {
    fun a(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
