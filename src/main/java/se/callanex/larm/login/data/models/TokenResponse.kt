/*
 * Holds a token payload read by kotlinx.serialization, where the property names serve directly as
 * the keys.
 */
package se.callanex.larm.login.data.models

import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
    val access_token: String,
    val expires_in: Int,
    val id_Token: String,
    val refresh_token: String,
    val scope: String?,
    val token_type: String
)
