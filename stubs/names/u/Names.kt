// Hands on to androidx.compose.foundation.BorderStroke (Compose 1.7.6).
package u

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object l_2 {
    fun c(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
