/*
 * Paints a soft glow along the bottom edge of the draw area. It draws a rounded rectangle, inset
 * horizontally, filled with a vertical gradient that fades from a translucent shade to
 * transparent.
 */
package map

import colorspace.ColorModel
import colorspace.ColorModels
import corners.Corners
import drawing.DrawArea
import drawing.roundRect
import drawing.size
import geometry.SizeBits
import packing.Offsets
import paint.ColorValue
import paint.Colors
import paint.LinearGradientBrush
import sizing.Sizes

/**
 * Draw block that fills a rounded rectangle with a vertical gradient from a translucent color to transparent.
 */
object GlowDrawScope : Function1<DrawArea, Unit> {

    override fun invoke(drawArea: DrawArea) {
        val glowDepth = 12f
        // The glow is 15 px narrower than the area and centered in it. With an area 100 wide, it
        // is 85 wide and starts at left 7.5.
        val width = SizeBits.width(drawArea.size()) - 15
        val left = (SizeBits.width(drawArea.size()) - width) / 2

        val colorModel: ColorModel = ColorModels.DEFAULT
        val shade = Colors.rgba(Colors.channel(0), Colors.channel(8), Colors.channel(4), 0.2f, colorModel)
        val colors = listOf(ColorValue(shade), ColorValue(ColorValue.TRANSPARENT))

        // The gradient runs vertically around the bottom edge of the area.
        val startY = SizeBits.height(drawArea.size()) - glowDepth
        // The rectangle spans from y 12 to height + 12, and the gradient ends on that same line.
        // With a height of 40, the fill fades from y 28 to y 52.
        val endY = SizeBits.height(drawArea.size()) + glowDepth
        val start = Offsets.of(0f, startY)
        val end = Offsets.of(0f, endY)
        val brush = LinearGradientBrush(colors, start, end, 0)
        val cornerRadius = Corners.of(50f, 50f)

        DrawArea.roundRect(
            drawArea,
            brush,
            Offsets.of(left, glowDepth),
            Sizes.of(width, SizeBits.height(drawArea.size())),
            cornerRadius,
            null,
            240
        )
    }
}
