/*
 * Serializable sign-in payload carrying a device identifier and a name.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SignInRequest (
    val deviceId: String,
    val name: String,
)
