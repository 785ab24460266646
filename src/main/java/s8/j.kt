package s8

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The marker label's shape. */
object j {
    val a = RoundedCornerShape(8.dp)
}
