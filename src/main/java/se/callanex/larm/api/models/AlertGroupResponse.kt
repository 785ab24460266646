package se.callanex.larm.api.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys. No property has a default, so under default Json settings a
 * payload missing any key fails to decode.
 */
@Keep
@Serializable
data class AlertGroupResponse(
    val alertAgentId: String,
    val alertGroupId: String,
    val alertGroupName: String,
    val alertGroupOrganization: String,
    val alertGroupType: String,
    val availabilityModifiedTimestampUtc: String,
    val available: Boolean,
    val deviceId: String?,
    val externalId: String?,
    val externalIds: List<String>?,
    val membershipStatus: MembershipStatus,
    val messageblePhoneNumber: String?,
    val needsPositioning: Boolean,
    val operatorPhoneNumber: String?,
    val revision: Int,
    val hideAvailableAgentsAfterAccept: Boolean,
    val positionRequirement: PositionRequirement,
)
