// Hands on to androidx.compose.foundation.BorderStroke (Compose 1.7.6) under the name the decompiled code uses.
package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object BorderFactory {
    fun create(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
