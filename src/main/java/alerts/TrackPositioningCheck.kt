/*
 * Sets availability for the given alert if any loaded group requires track positioning; otherwise
 * it emits ShowAlertGroupState for that alert on eventChannel.
 */
package alerts

import alarm.AlarmGroup
import se.callanex.larm.api.models.PositionRequirement

class TrackPositioningCheck(private val viewModel: ProfileViewModel, private val alert: AlarmGroup) {
    suspend fun run() {
        // The lambda's alert is each group in the list, not the constructor's alert, so any
        // matching group makes this true.
        val hasPosition = viewModel.alertGroups.value.any {alert ->
            alert.positionRequirement == PositionRequirement.TrackPositioning
        }
        if (hasPosition) {
            viewModel.setAvailability(alert)
        } else {
            viewModel.eventChannel.emit(ShowAlertGroupState(alert))
        }
    }
}
