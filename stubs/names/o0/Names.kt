// Hands on to androidx.compose.ui.graphics.vector (Compose 1.7.6): ImageVector, its builder and path
// nodes, under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package o0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias f_2 = ImageVector

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror); bits 5 and 6 of mask leave the tint at its default. */
fun e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
): ImageVector.Builder = ImageVector.Builder(
    name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
    if (mask and 32 == 0) Color(tintColor.toULong()) else Color.Unspecified,
    if (mask and 64 == 0) androidx.compose.ui.graphics.BlendMode(tintBlendMode) else androidx.compose.ui.graphics.BlendMode.SrcIn,
    autoMirror,
)

object e_2 {
    /** addPath(pathData, fill). */
    fun a(builder: ImageVector.Builder, pathData: List<*>, fill: Brush) {
        builder.addPath(pathData as List<PathNode>, fill = fill)
    }
}

fun ImageVector.Builder.b(): ImageVector = build()

fun n_2(x: Float, y: Float) = PathNode.MoveTo(x, y)
fun m_2(x: Float, y: Float) = PathNode.LineTo(x, y)
fun u_2(dx: Float, dy: Float) = PathNode.RelativeLineTo(dx, dy)
fun k_2(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = PathNode.CurveTo(x1, y1, x2, y2, x3, y3)
fun x_2(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = PathNode.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2)
fun p_2(x1: Float, y1: Float, x2: Float, y2: Float) = PathNode.ReflectiveCurveTo(x1, y1, x2, y2)
fun t_2(dx: Float) = PathNode.RelativeHorizontalTo(dx)
fun z_2(dy: Float) = PathNode.RelativeVerticalTo(dy)

object j {
    val c = PathNode.Close
}
