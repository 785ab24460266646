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

/** DrawScope; its static members are in the package k0.d_2. */
typealias d_2 = DrawScope

object g_2 {
    val a: DrawStyle = Fill
}
fun androidx.compose.ui.unit.Density.y(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
fun DrawScope.getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = layoutDirection
fun CanvasDrawScope.d(): Long = size.packedValue
val CanvasDrawScope.b: androidx.compose.ui.graphics.drawscope.DrawContext get() = drawContext
fun androidx.compose.ui.graphics.drawscope.DrawContext.n(): Long = size.packedValue
fun androidx.compose.ui.graphics.drawscope.DrawContext.e(): androidx.compose.ui.graphics.Canvas = canvas
val androidx.compose.ui.graphics.drawscope.DrawContext.b: androidx.compose.ui.graphics.drawscope.DrawTransform get() = transform
/** Stroke(width, miter, cap, join), a set bit k of mask leaving parameter k at its default. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(width, if (mask and 2 == 0) miter else androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter,
        if (mask and 4 == 0) androidx.compose.ui.graphics.StrokeCap(cap) else androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap,
        if (mask and 8 == 0) androidx.compose.ui.graphics.StrokeJoin(join) else androidx.compose.ui.graphics.drawscope.Stroke.DefaultJoin)
