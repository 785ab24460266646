/*
 * Springs owner.position from its current value to target, starting at zero velocity, and writes
 * each animated frame value back into position so that readers follow the motion.
 */
package motion

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring

class ScrollToTargetAction(
    private val owner: RefreshState,
    private val target: Float,
) : suspend () -> Unit {
    override suspend fun invoke() {
        animate(
            initialValue = owner.position.floatValue,
            targetValue = target,
            initialVelocity = 0f,
            animationSpec = spring(),
        ) { value, _ ->
            owner.position.floatValue = value
        }
    }
}
