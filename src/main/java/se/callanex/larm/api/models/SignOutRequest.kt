/*
 * Serializable sign-out payload that carries only the agent identifier.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SignOutRequest(val agentId: String)
