/*
 * Converts an AlertGroupResponse into a domain AlarmGroup, and fixes the Java facade class name
 * for callers.
 */
@file:JvmName("AlertGroupResponseKt")

package se.callanex.larm.api.models

import alarm.AlarmGroup

fun AlertGroupResponse.toDomain(): AlarmGroup {
    // Agent, device, membership, phone and external ID fields are dropped, so only the group's
    // identity, availability and positioning settings carry over.
    return AlarmGroup(
        name = alertGroupName,
        type = alertGroupType,
        available = available,
        revision = revision,
        id = alertGroupId,
        hideAvailableAgentsAfterAccept = hideAvailableAgentsAfterAccept,
        positionRequirement = positionRequirement,
    )
}
