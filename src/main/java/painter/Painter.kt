/*
 * Provides the shared draw routine for painters: it applies alpha, color filter and layout
 * direction changes, confines drawing to the requested size, then calls the subclass's onDraw. A
 * subclass that cannot apply alpha or a filter itself returns false. draw then puts the value on a
 * lazily created Paint and renders through an offscreen layer. The last alpha, filter and
 * direction are cached, so each is reapplied only when it changes.
 */
package painter

import androidx.compose.ui.node.F_2
import androidx.compose.ui.unit.LayoutDirection

import app.util3.AppHelpers

import draw.Paint

import geometry.Sizes

import graphics.ColorFilter
import graphics.Graphics

import tasks.TaskAwaiter

internal abstract class Painter {
    var paint: Paint? = null
    var useLayer = false

    var colorFilter: ColorFilter? = null
    var alpha: Float = 1.0f
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    abstract fun applyAlpha(alpha: Float): Boolean

    abstract fun applyColorFilter(colorFilter: ColorFilter?): Boolean

    open fun onLayoutDirectionChanged(layoutDirection: LayoutDirection) {}

    fun draw(
        drawScope: F_2,
        size: Long,
        alpha: Float,
        colorFilter: ColorFilter?
    ) {
        // Because of the cached value, applyAlpha runs only on changes, and a steady full opacity
        // costs nothing.
        if (this.alpha != alpha) {
            if (!applyAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.setAlpha(alpha)
                    useLayer = false
                } else {
                    val p = paint ?: Graphics.createPaint().also { paint = it }
                    p.setAlpha(alpha)
                    useLayer = true
                }
            }
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.setColorFilter(null)
                    useLayer = false
                } else {
                    val p = paint ?: Graphics.createPaint().also { paint = it }
                    p.setColorFilter(colorFilter)
                    useLayer = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // The right and bottom insets are the amounts by which the scope exceeds size; a 200 by
        // 100 scope with a 150 by 80 size gives 50 and 20, leaving a 150 by 80 area at the top
        // left.
        val topLeftOffset = Sizes.width(
            drawScope.a.size
        ) - Sizes.width(size)
        val bottomRightOffset = Sizes.height(
            drawScope.a.size
        ) - Sizes.height(size)
        drawScope.a.drawContext.transform.inset(
            0f,
            0f,
            topLeftOffset,
            bottomRightOffset
        )
        try {
            // Nothing is drawn for zero alpha or an empty size, but the inset is still undone.
            if (alpha > 0f && Sizes.width(size) > 0 && Sizes.height(size) > 0) {
                if (useLayer) {
                    val bounds = AppHelpers.rectFromOffsetAndSize(
                        0L,
                        TaskAwaiter.packFloatsToLong(Sizes.width(size), Sizes.height(size))
                    )
                    val canvas = drawScope.a.drawContext.canvas
                    val p = paint ?: Graphics.createPaint().also { paint = it }
                    try {
                        // The layer bounds match the inset area, and the paint's alpha and filter
                        // take effect when the layer is restored.
                        canvas.saveLayer(bounds, p)
                        with(drawScope) { onDraw() }
                    } finally {
                        canvas.restore()
                    }
                } else {
                    with(drawScope) { onDraw() }
                }
            }
        } finally {
            // Undoing the inset in finally restores the transform even if onDraw throws, so later
            // drawing in the same scope is not shrunk.
            drawScope.a.drawContext.transform.inset(
                -0f,
                -0f,
                -topLeftOffset,
                -bottomRightOffset
            )
        }
    }

    /**
     * Intrinsic size of the painted content.
     */
    abstract val intrinsicSize: Long

    /**
     * Draws the contents of the painter into the provided draw scope.
     */
    abstract fun F_2.onDraw()
}
