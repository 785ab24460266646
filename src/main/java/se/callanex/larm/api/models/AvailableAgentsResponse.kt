/*
 * A serializable response giving the number of available agents in one alert group, along with
 * that group's identifiers.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AvailableAgentsResponse(
    val availableAgents: Int,
    val alertGroupExernalId: String?,
    val alertGroupId: String,
    val alertGroupName: String
)
