/*
 * Serializable record of an agent state product type id, a phone number and a reason.
 */
package se.callanex.larm.assignment.data.models

import kotlinx.serialization.Serializable

@Serializable
data class RejectAssignmentRequest(
    val agentStateProductTypeId: String,
    val phoneNumber: String,
    val reason: String,
)
