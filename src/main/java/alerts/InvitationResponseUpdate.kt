/*
 * Sends the user's answer to a group invitation and, only on success, updates that group's
 * membership status in the local list. Any other outcome leaves the list unchanged.
 */
package alerts

import errors.UnknownStateException
import larm.repository.Success
import se.callanex.larm.api.models.InvitationStatus
import se.callanex.larm.api.models.MembershipStatus

class InvitationResponseUpdate(private val viewModel: ProfileViewModel, private val groupId: String,
                               private val status: InvitationStatus
) {
    suspend fun run() {
        val result = viewModel.apiRepository.sendInvitation(groupId, status)
        if (result is Success) {
            val newStatus = when (status) {
                InvitationStatus.Accepted -> MembershipStatus.Accepted
                InvitationStatus.Rejected -> MembershipStatus.Rejected
                else -> throw UnknownStateException()
            }
            // Only the group with a matching id is copied with the new status; every other group
            // is kept as it is.
            val updated = viewModel.alertGroups.value.map { group ->
                if (group.alertGroupId == groupId) {
                    group.copy(membershipStatus = newStatus)
                } else {
                    group
                }
            }

            viewModel.updateAlertGroups(updated)
        }
    }
}
