/*
 * Pairs an invitation response for an alert group and agent with the sender's name and phone
 * details; only displayName may be null.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class InvitationRequest(
    val AlertGroupId: String,
    val AlertAgentId: String,
    val invitationResponse: InvitationStatus,
    val fullName: String,
    val MessageblePhoneNumber: String,
    val displayName: String?
)
