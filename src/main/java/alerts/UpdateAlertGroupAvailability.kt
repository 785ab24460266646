/*
 * Switches a group's availability optimistically: the list is updated locally with the new flag
 * and an incremented revision, then the API gets the same values. Success moves that group's
 * available-agents count by one. Any other result sends the state's group on availabilityChannel
 * and rolls the list back. Both list updates go through updateAlertGroups.
 */
package alerts

import androidx.lifecycle.viewModelScope
import alarm.AlarmGroup
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import larm.repository.Success

fun ProfileViewModel.updateAlertGroupAvailability(alertGroup: AlarmGroup) {
    viewModelScope.launch {
        val enabled = alertGroup.available
        val callSign = alertGroup.revision
        val groupId = alertGroup.id
        // Groups match by id; an unknown id leaves the list as it was, yet the API call still goes
        // out.
        val updatedAlertGroups = mutableAlertGroups.value.map { group ->
            if (group.alertGroupId == groupId) {
                group.copy(
                    available = enabled,
                    revision = callSign + 1
                )
            } else {
                group
            }
        }
        // Publishes the switched list before the network call and resends the first Invited group,
        // if any, to navigation.
        updateAlertGroups(updatedAlertGroups)

        // Sends the same incremented revision written locally, e.g. revision 3 is stored and sent
        // as 4.
        when (apiRepository.setAvailability(enabled, callSign + 1, groupId)) {
            is Success<*> -> {
                mutableState.update { currentState ->
                    val newAvailableAgents = currentState.availableAgents.map { available ->
                        if (available.alertGroupId == groupId) {
                            // E.g. 4 available agents become 5 when switched on and 3 when off; a
                            // group without an entry in availableAgents is left alone.
                            val newAvailableCount = if (enabled) {
                                available.availableAgents + 1
                            } else {
                                available.availableAgents - 1
                            }
                            available.copy(availableAgents = newAvailableCount)
                        } else {
                            available
                        }
                    }
                    currentState.copy(availableAgents = newAvailableAgents)
                }
            }

            else -> {
                // Release alertgroup
                state.value.alertGroups.firstOrNull { it.id == groupId }?.let { releaseAlarmGroup ->
                    availabilityChannel.send(releaseAlarmGroup)
                }
                // Any non-success result rolls back: available becomes !enabled and revision
                // returns to callSign.
                updateAlertGroups(
                    mutableAlertGroups.value.map { group2 ->
                        if (group2.alertGroupId == groupId) {
                            // Maps the list as it is now, not the earlier snapshot, so changes to
                            // other groups made during the call are kept.
                            group2.copy(
                                available = !enabled,
                                revision = callSign
                            )
                        } else {
                            group2
                        }
                    }
                )
            }
        }
    }
}
