package androidx.compose.material3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the marker label's pointer: a triangle of [color] pointing down from the label. */
class J_2(private val color: Long, private val size: Float) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(scope.size.width, 0f)
            lineTo(scope.size.width / 2, scope.size.height)
            close()
        }
        scope.drawPath(path, Color(color.toULong()))
    }
}
