/*
 * JSON request body carrying a username and password under keys of the same names.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenUsernamePasswordRequest(
    @SerialName("username") val username: String,
    @SerialName("password") val password: String
)
