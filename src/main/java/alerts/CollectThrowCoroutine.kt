package alerts

import kotlinx.coroutines.CoroutineScope

class CollectThrowCoroutine(
    val overviewModel: ProfileViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A state flow never completes, so this collects for as long as the coroutine lives.
        val flow = overviewModel.permissionManager.flowHolder
        flow.collect {
            // Null values are skipped, so sendAlertGroupCoroutine only ever receives a present
            // group.
            if (it != null) {
                overviewModel.sendAlertGroupCoroutine(it)
            }
        }
    }
}
