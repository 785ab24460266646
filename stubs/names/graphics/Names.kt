// Hands on to androidx.compose.ui.graphics (Compose 1.7.6) under the name the decompiled code uses.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object DefaultShapes {
    val rectangle: Shape = RectangleShape
}
