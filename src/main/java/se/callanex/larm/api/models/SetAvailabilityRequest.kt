/*
 * Serializable request body with an agent's availability flag, revision, group, device and contact
 * details; only phoneNumber is nullable.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SetAvailabilityRequest(
    val alertAgentId: String,
    val available: Boolean,
    val revision: Int,
    val alertGroupId: String,
    val deviceId: String,
    val phoneNumber: String?,
    val fullName: String
)
