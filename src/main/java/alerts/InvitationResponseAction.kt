/*
 * Answers an alarm group invitation, or sets the group's availability, by kind: 0 accepts and 1
 * rejects, each launched in viewModelScope, and any other kind sets availability.
 */
package alerts

import F8.f
import alarm.AlarmGroup
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.callanex.larm.api.models.InvitationStatus

class InvitationResponseAction(
    val viewModel: ProfileViewModel,
    val alertGroup: AlarmGroup,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.viewModelScope.launch {
                    viewModel.respondToInvitation(alertGroup.id, InvitationStatus.Accepted)
                }
            }
            1 -> {
                viewModel.viewModelScope.launch {
                    viewModel.respondToInvitation(alertGroup.id, InvitationStatus.Rejected)
                }
            }
            else -> {
                // Availability is set only for a group that is not last; for the last group a
                // message with its name and id goes to F8.b_2.a.f instead.
                if (!alertGroup.isLast) {
                    viewModel.setAvailability(alertGroup)
                } else {
                    F8.b_2.a.f("How can the availability of ${alertGroup.name}, id: ${alertGroup.id}, alarmgroup be available. Should never happen")
                }
            }
        }
    }
}
