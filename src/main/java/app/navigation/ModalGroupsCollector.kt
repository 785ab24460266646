/*
 * Collects profile states; for each, registers resource-id pairs on the modal view model for every
 * alert group with a recognised type, then publishes a copy of its state map as the groups value.
 */
package app.navigation

import alarm.AlarmGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import alerts.ProfileState
import se.callanex.larm.ui.modal.ModalFragment

class ModalGroupsCollector(
    private val flow: Flow<ProfileState>,
    private val fragment: ModalFragment
) {
    suspend fun CoroutineScope.collectGroups() {
        flow.collect { profileState ->
            val vm = fragment.modalViewModel
            val groups = profileState.alertGroups
            for (group in groups as Iterable<AlarmGroup>) {
                // Groups of any other type are skipped without registering anything.
                when (group.type) {
                    "OnCall" -> vm.addGroupInfo(2131952227, 2131951686)
                    "Radial" -> vm.addGroupInfo(2131952175, 2131952177)
                    "OneWayInfo" -> vm.addGroupInfo(2131951880, 2131951881)
                    "Positioned" -> vm.addGroupInfo(2131952165, 2131951687)
                    "Draft" -> vm.addGroupInfo(2131952152, 2131951664)
                }
            }
            val groupsFlow = vm.groups
            val currentState = vm.state
            // Copies the state map so later changes to vm.state don't alter the published value.
            groupsFlow.value = LinkedHashMap(currentState)
        }
    }
}
