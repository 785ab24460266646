/*
 * Nested-scroll hook that, when enabled, passes vertical drag deltas through decayFunction and
 * reports the result as consumed. Upward drags (negative y) are taken before the child scrolls,
 * and downward ones only from what the child left over. Fling velocity goes to settleAnimation,
 * and its return value counts as consumed.
 */
package motion

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class SwipeFlingConnection(
    private val decayFunction: (Float) -> Float,
    private val settleAnimation: suspend (Float) -> Float,
    private val enabled: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Deltas from other sources, such as fling-driven scrolling, are left entirely to the
        // child.
        if (!enabled || source != NestedScrollSource.Drag) return Offset.Zero
        val velocity = available.y
        return if (velocity < 0f) {
            Offset(0f, decayFunction(velocity))
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled || source != NestedScrollSource.Drag) return Offset.Zero
        val velocity = available.y
        return if (velocity > 0f) {
            Offset(0f, decayFunction(velocity))
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity(0f, settleAnimation(available.y))
    }
}
