/*
 * Draws a rectangular region of a bitmap, given as a packed offset and size, scaled to the whole
 * canvas it is drawn into. applyAlpha and applyColorFilter store their values and return true, so
 * Painter.draw never falls back to a layer for this class. Opacity and the filter go straight to
 * drawImage instead. Offsets and sizes pack x or width in the high 32 bits and y or height in the
 * low 32 bits.
 */
package painter

import androidx.compose.ui.node.F_2

import app.util3.AppHelpers

import drawing.DrawScope

import geometry.Sizes

import graphics.BitmapImage
import graphics.ColorFilter

import org.koin.androidx.fragment.dsl.a_2

import unit.IntOffsets
import unit.IntSizes

internal class BitmapPainter(
    val image: BitmapImage,
    val srcOffset: Long,
    val srcSize: Long
) : Painter() {
    var opacity: Float = 1.0f
    var colorFilter2: ColorFilter? = null
    var filterQuality: Int = 1

    val packedSize: Long

    /**
     * Uses the whole bitmap, with offset 0 and the bitmap's full width and height as the source
     * size.
     */
    constructor(image: BitmapImage) : this(
        image,
        0L,
        AppHelpers.packIntsToLong(image.bitmap.width, image.bitmap.height)
    )

    init {
        // Unpacks the two halves: for a 100 by 50 size, shr 32 yields 100 and the low-32-bit mask
        // yields 50.
        val srcOffsetX = (srcOffset shr 32).toInt()
        val srcOffsetY = (srcOffset and 4294967295L).toInt()
        val srcWidth = (srcSize shr 32).toInt()
        val srcHeight = (srcSize and 4294967295L).toInt()
        // Rejects negative components and a source size larger than the bitmap, throwing
        // IllegalArgumentException.
        require(
            srcOffsetX >= 0 && srcOffsetY >= 0 &&
                    srcWidth >= 0 && srcHeight >= 0 &&
                    srcWidth <= image.bitmap.width && srcHeight <= image.bitmap.height
        )

        packedSize = srcSize
    }

    override fun applyAlpha(alpha: Float): Boolean {
        opacity = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        colorFilter2 = colorFilter
        return true
    }

    override val intrinsicSize: Long
        get() = AppHelpers.intSizeToSize(packedSize)

    override fun F_2.onDraw() {
        val canvas = this.a
        // The destination size is the canvas size with width and height rounded to whole pixels.
        val canvasSize = AppHelpers.packIntsToLong(
            Math.round(Sizes.width(canvas.size)),
            Math.round(Sizes.height(canvas.size))
        )

        DrawScope.drawImage(
            this,
            image,
            srcOffset,
            srcSize,
            canvasSize,
            opacity,
            colorFilter2,
            filterQuality,
            328
        )
    }

    /**
     * Opacity and the color filter are left out, so painters that differ only in those compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false
        if (image != other.image) return false
        if (srcOffset != other.srcOffset) return false
        if (srcSize != other.srcSize) return false
        if (filterQuality != other.filterQuality) return false
        return true
    }

    /**
     * Hashes the same fields as equals, so equal painters always get equal hashes.
     */
    override fun hashCode(): Int {
        // Folds each packed value into the running hash.
        var result = a_2.c(image.hashCode() * 31, 31, srcOffset)
        result = a_2.c(result, 31, srcSize)
        return filterQuality.hashCode() + result
    }

    override fun toString(): String = "BitmapPainter(image=$image, " +
            "srcOffset=${IntOffsets.format(srcOffset)}, " +
            "srcSize=${IntSizes.format(srcSize)}, " +
            "filterQuality=${
                when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            })"
}
