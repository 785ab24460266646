// Hands on to androidx.compose.ui.graphics.drawscope (Compose 1.7.6): CanvasDrawScope with its draw
// parameters, drawRect, drawCircle and Fill, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")

package k0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

typealias b_2 = CanvasDrawScope

val CanvasDrawScope.a: CanvasDrawScope.DrawParams get() = drawParams

/** The draw size, packed. */
fun DrawScope.d(): Long = size.packedValueOf()

private fun Size.packedValueOf(): Long = packedValue

var CanvasDrawScope.DrawParams.a: Density
    get() = density
    set(value) { density = value }
var CanvasDrawScope.DrawParams.b: LayoutDirection
    get() = layoutDirection
    set(value) { layoutDirection = value }
var CanvasDrawScope.DrawParams.c: Canvas
    get() = canvas
    set(value) { canvas = value }
var CanvasDrawScope.DrawParams.d: Long
    get() = size.packedValueOf()
    set(value) { size = Size(value) }

object d_2 {
    /** drawRect(color, size); with bit 6 of mask clear the rect is drawn with BlendMode.Clear. */
    fun o(scope: DrawScope, color: Long, size: Long, alpha: Float, mask: Int) =
        scope.drawRect(
            Color(color.toULong()), size = Size(size),
            blendMode = if (mask and 64 == 0) BlendMode.Clear else DrawScope.DefaultBlendMode,
        )

    /** drawCircle(color, radius, center). */
    fun D(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) =
        scope.drawCircle(Color(color.toULong()), radius, Offset(center), style = style ?: Fill)
}

object g_2 {
    val a: DrawStyle = Fill
}
