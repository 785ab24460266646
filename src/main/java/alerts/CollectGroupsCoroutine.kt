/*
 * Forwards each value of the position repository's group flow to updateAlertGroups, suspending
 * until the flow ends or is cancelled.
 */
package alerts

import kotlinx.coroutines.CoroutineScope

class CollectGroupsCoroutine(
    val overviewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = overviewModel.positionRepository.groupFlow
        flow.collect {
            overviewModel.updateAlertGroups(it)
        }
    }
}
