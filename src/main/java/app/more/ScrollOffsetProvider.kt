/*
 * Supplies three float measures of the lazy list's scroll state to ScrollState's semantics. Code 0
 * gives the viewport length, code 1 the current scroll value, and any other code the maximum
 * scroll value.
 */
package app.more

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntSize

class ScrollOffsetProvider(private val type: Int, private val p1: ScrollState) : Function0<Float> {
    override fun invoke(): Float {
        return when (type) {
            0 -> {
                val lazyState = p1.scrollState.lazyState
                val measureResult = lazyState.layoutInfo.measureResult
                val size = IntSize(measureResult.l(), measureResult.e())
                // Viewport length along the scroll axis
                val viewport = if (lazyState.layoutInfo.orientation == Orientation.Vertical) {
                    size.height
                } else {
                    size.width
                }
                // Content padding on both sides is subtracted, for example a height of 800 with
                // paddings of 16 and 24 gives 760.
                val layoutInfo = p1.scrollState.lazyState.layoutInfo
                (viewport - (layoutInfo.beforeContentPadding + layoutInfo.afterContentPadding)).toFloat()
            }

            // The value is index times 500 plus offset, so index 3 with offset 20 yields 1520.
            1 -> {
                val position = p1.scrollState.lazyState.scrollPosition
                (position.index.intValue * 500 + position.offset.intValue).toFloat()
            }

            else -> {
                val lazyState = p1.scrollState.lazyState
                val firstItemIndex = lazyState.scrollPosition.index.intValue
                val firstItemOffset = lazyState.scrollPosition.offset.intValue
                // With the same position of 1520, a list that can still scroll forward reports
                // 1620; otherwise the maximum equals the current value.
                if (lazyState.canScrollForward) {
                    (firstItemIndex * 500 + firstItemOffset).toFloat() + 100
                } else {
                    (firstItemIndex * 500 + firstItemOffset).toFloat()
                }
            }
        }
    }
}
