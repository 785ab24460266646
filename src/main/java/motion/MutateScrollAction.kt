/*
 * Runs ScrollToTargetAction under the owner's mutatorMutex at default priority, so a later
 * mutation cancels one that is still running.
 */
package motion

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.CoroutineScope

class MutateScrollAction(
    private val owner: RefreshState,
    private val target: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.mutatorMutex.mutate(MutatePriority.Default, ScrollToTargetAction(owner, target))
    }
}
