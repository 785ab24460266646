/*
 * Sends the converted AlarmGroup on navigationChannel; since the channel is conflated, an unread
 * group is replaced by the next one sent.
 */
package alerts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.api.models.toDomain

/**
 * Send alert group to detail screen
 */
fun ProfileViewModel.sendAlertGroupCoroutine(alertGroup: AlertGroupResponse) {

    viewModelScope.launch {
        navigationChannel.send(alertGroup.toDomain())
    }
}
