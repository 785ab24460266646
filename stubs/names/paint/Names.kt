// Hands on to androidx.compose.ui.graphics' Color and Brush (Compose 1.7.6) under the names the decompiled code
// uses; a colour passes as its ARGB Long.
package paint

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.geometry.Offset

/** Color from an ARGB Long. */
object ColorValue {
    const val TRANSPARENT = 0L
    operator fun invoke(argb: Long): Color = Color(argb)
}

object Colors {
    /** A channel of 0..255 as a fraction. */
    fun channel(value: Int): Float = value / 255f
    fun rgba(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(red, green, blue, alpha, colorSpace).toArgb().toLong() and 0xffffffffL
}

/** A linear gradient from [start] to [end] (packed Offsets). */
@Suppress("UNUSED_PARAMETER")
fun LinearGradientBrush(colors: List<Color>, start: Long, end: Long, tileMode: Int): Brush =
    Brush.linearGradient(colors, Offset(start.toFloatBits(32), start.toFloatBits(0)), Offset(end.toFloatBits(32), end.toFloatBits(0)))

private fun Long.toFloatBits(shift: Int): Float = Float.fromBits((this shr shift).toInt())
