/*
 * Applies new refreshing, threshold and refreshing-offset values to a RefreshState, and launches
 * an animation of position in state.scope whenever position has to move.
 */
package motion

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ToggleStateAction(
    private val state: RefreshState,
    private val checked: Boolean,
    private val startOffsetRef: Ref.FloatRef,
    private val minOffsetRef: Ref.FloatRef,
) : () -> Unit {
    override fun invoke() {
        // Only a real change of refreshing resets pullDistance and animates, to refreshingOffset
        // when turning on or to 0 when turning off.
        if (state.isRefreshing != checked) {
            state.refreshingState.value = checked
            state.pullDistance.floatValue = 0f
            val target = if (checked) state.refreshingOffset.floatValue else 0f
            state.scope.launch(block = MutateScrollAction(state, target))
        }
        val newStartOffset = startOffsetRef.element
        state.threshold.floatValue = newStartOffset
        val newMinOffset = minOffsetRef.element
        val owner = state.refreshingOffset
        // If the offset changes while refreshing, position animates again, this time to the new
        // offset.
        if (owner.floatValue != newMinOffset) {
            owner.floatValue = newMinOffset
            if (state.isRefreshing) {
                state.scope.launch(block = MutateScrollAction(state, newMinOffset))
            }
        }
    }
}
