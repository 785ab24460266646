// Hands on to androidx.compose.foundation.shape (Compose 1.7.6) under the name the decompiled code uses.
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
