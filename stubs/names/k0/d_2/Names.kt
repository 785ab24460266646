// Hands on to androidx.compose.ui.graphics.drawscope (Compose 1.7.6): the static members R8 gave DrawScope's class
// k0.d_2 (a typealias in package k0), as a package of the same name: drawRect, drawCircle and drawPath.
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package k0.d_2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** drawRect(color, size); with bit 6 of mask clear the rect is drawn with BlendMode.Clear. */
fun o(scope: DrawScope, color: Long, size: Long, alpha: Float, mask: Int) =
    scope.drawRect(
        Color(color.toULong()), size = Size(size),
        blendMode = if (mask and 64 == 0) BlendMode.Clear else DrawScope.DefaultBlendMode,
    )

/** drawCircle(color, radius, center). */
fun D(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
    scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style ?: Fill)

/** drawPath(path, brush). */
fun U(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) =
    scope.drawPath(path, brush, if (mask and 8 == 0) alpha else 1f, style ?: Fill)
