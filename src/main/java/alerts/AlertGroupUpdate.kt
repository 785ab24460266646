/*
 * Changes the user's availability in one alert group, with different checks depending on isActive.
 * When isActive is false, the server is asked whether this group is the last active one. A true
 * answer sends the group to dialogChannel, and a false answer sets availability at once. A failed
 * call reports on availabilityChannel and marks the group available in the local list. When
 * isActive is true, availability is set at once unless the group needs a position, location
 * permission is missing and no position is stored; in that case TrackPositioningCheck runs in a
 * new coroutine.
 */
package alerts

import alarm.AlarmGroup
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import larm.repository.Success
import se.callanex.larm.api.models.PositionRequirement

class AlertGroupUpdate(private val viewModel: ProfileViewModel, private val isActive: Boolean,
                       private val alertGroupId: String, private val alert: AlarmGroup,
                       private val positionRequirement: PositionRequirement?
) {
    suspend fun run() {
        if (!isActive) {
            val result = viewModel.apiRepository.checkIfLastActive(alertGroupId)
            if (result is Success) {
                // The cast throws if the returned data is not a Boolean.
                if (result.data as Boolean) {
                    viewModel.dialogChannel.send(alert)
                } else {
                    viewModel.setAvailability(alert)
                }
            } else {
                viewModel.availabilityChannel.send(alert)
                updateAlertGroups()
            }
        } else {
            // A null positionRequirement counts as not HavePosition, so such a group is set
            // available without any permission or position check.
            if (positionRequirement != PositionRequirement.HavePosition || viewModel.permissionManager.isLocationPermissionGranted()) {
                viewModel.setAvailability(alert)
            } else {
                val hasPosition = viewModel.positionRepository.hasStoredPosition()
                if (!hasPosition) {
                    // launch returns at once, so run() finishes before the positioning check does.
                    viewModel.viewModelScope.launch {
                        TrackPositioningCheck(viewModel, alert).run()
                    }
                } else {
                    viewModel.setAvailability(alert)
                }
            }
        }
    }


    // Turning off failed, so the group stays available.
    private fun updateAlertGroups() {
        viewModel.updateAlertGroups(viewModel.alertGroups.value.map { alertGroup ->
            if (alertGroup.alertGroupId == alertGroupId) {
                alertGroup.copy(available = true)
            } else {
                alertGroup
            }
        })
    }
}
