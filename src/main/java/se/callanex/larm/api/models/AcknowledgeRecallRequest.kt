/*
 * Serializable request that reports whether an agent accepted the recall for one alert.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class AcknowledgeRecallRequest(
    val agentId: String,
    val alertId: String,
    val recallAccepted: Boolean,
)
