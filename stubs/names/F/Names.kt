// Hands on to androidx.compose.foundation.shape (Compose 1.7.6).
package F

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape

typealias d_2 = CornerBasedShape

object e_2 {
    val a = CircleShape
}

fun e_2.a(radius: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(radius))
