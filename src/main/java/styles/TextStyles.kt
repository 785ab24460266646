package styles

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The body text style (14 sp) in a given colour, packed. */
object TextStyles {
    fun withColor(color: Long, weight: Int, family: Any?, size: Long, composer: Composer, changed: Int): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = 14.sp)
}
