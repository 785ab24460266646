package alerts

import alarm.AlarmGroup
import androidx.annotation.StringRes
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.api.models.AvailableAgentsResponse

data class ProfileState @JvmOverloads constructor(
    val hasRole: Boolean = false,
    val displayName: String? = null,
    /**
     * True while the user is available in one of the groups
     */
    val hasAvailableGroups: Boolean = false,
    /**
     * Alarm groups of the profile
     */
    val alertGroups: List<AlarmGroup> = emptyList(),
    /**
     * Set if an error occurs and is shown in a dialog
     */
    @param:StringRes val error: Int? = null,
    val availableAgents: List<AvailableAgentsResponse> = emptyList(),
    /**
     * Set when a reminder has been requested
     */
    val reminderRequested: Boolean = false,
    /**
     * Holds current temporal saved reminder if we have one
     */
    val reminder: String? = null,
    /**
     * True when a group needs a saved position, so the position card shows
     */
    val hasSentLocationDialog: Boolean = false,
    /**
     * The address of the saved position
     */
    val homeAddress: String? = null,
    val selectedGroup: AlarmGroup? = null,
    val roleGroups: List<AlertGroupResponse> = emptyList(),
    /**
     * Set when request starts and ends
     */
    val requesting: Boolean = false,
    /** Copied from the position repository's state (CollectFlowCoroutine). */
    val isKnownPosition: Boolean = false,
    val ticker: Int = 0,
    val sweepRunning: Boolean = false,
) {
    companion object {
        /**
         * Kotlin's copy with a mask of the values kept, as the Java collectors (ProfileEmitter) call it: its first
         * values are placeholders that bits 0 to 7 keep; bit 8 keeps hasSentLocationDialog, bit 9 homeAddress.
         */
        @JvmStatic
        fun copy(state: ProfileState, p0: Any?, p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?,
                 hasSentLocationDialog: Boolean, homeAddress: String?, mask: Int) = state.copy(
            hasSentLocationDialog = if (mask and 0x100 != 0) state.hasSentLocationDialog else hasSentLocationDialog,
            homeAddress = if (mask and 0x200 != 0) state.homeAddress else homeAddress,
        )
    }
}
