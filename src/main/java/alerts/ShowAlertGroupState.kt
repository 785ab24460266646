package alerts

import alarm.AlarmGroup

/**
 * Shows [alertGroup].
 */
data class Show(val alertGroup: AlarmGroup) : InvitationEvent()
