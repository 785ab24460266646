package alarm

import se.callanex.larm.api.models.PositionRequirement

/**
 * An alert group as the profile shows it: its name, its type (an AlertGroupType name), whether the
 * user is available in it, and what the switch and the position checks need.
 */
data class AlarmGroup(
    val name: String,
    val type: String,
    val available: Boolean,
    val revision: Int,
    val id: String,
    val hideAvailableAgentsAfterAccept: Boolean,
    val positionRequirement: PositionRequirement,
    val isLast: Boolean = false,
) {
    companion object {
        /** [group] with the availability its switch was turned to. */
        fun copyWith(group: AlarmGroup, available: Boolean) = group.copy(available = available)
    }
}
