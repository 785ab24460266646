/*
 * When run, it makes one fetchAssignments call on the view model's API repository.
 */
package alerts

import kotlinx.coroutines.CoroutineScope

class CollectStatusCoroutine(val overviewModel: ProfileViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        overviewModel.apiRepository.fetchAssignments()
    }
}
