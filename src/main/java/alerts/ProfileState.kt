package alerts

import androidx.annotation.StringRes
import domain.AlarmGroup
import java.time.LocalDateTime
import se.callanex.larm.api.models.AvailableAgentsResponse

data class ProfileState @JvmOverloads constructor(
    /**
     * Alarm groups of the profile
     */
    val alarmGroups: List<AlarmGroup> = emptyList(),
    /**
     * Set when request starts and ends
     */
    val requesting: Boolean = false,
    /**
     * Set if an error occurs and is shown in a dialog
     */
    @param:StringRes val error: Int? = null,
    /**
     * Holds current temporal saved reminder if we have one
     */
    val reminder: String? = null,
    /**
     * Set when a reminder has been requested
     */
    val reminderRequested: Boolean = false,
    val availableAgents: List<AvailableAgentsResponse> = emptyList(),
    val isKnownPosition: Boolean = false,
    val sweepRunning: Boolean = false,
    val ticker: @JvmSuppressWildcards LocalDateTime = LocalDateTime.now(),
)
