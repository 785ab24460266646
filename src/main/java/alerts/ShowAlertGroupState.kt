package alerts

import alarm.AlarmGroup

/**
 * Shows [alertGroup].
 */
data class ShowAlertGroupState(val alertGroup: AlarmGroup) : InvitationEvent()
