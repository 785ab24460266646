/*
 * Serializable sign-in result holding agent, device, agreement and contact details.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * The opt-in is required for EncodeDefault, which keeps null displayName and
 * missingNotificationInstallation in encoded output instead of omitting them as defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class SignInResponse (
    val agentId: String,
    val deviceId: String,
    val mustAcceptAgreement: Boolean,
    val name: String,
    @EncodeDefault val displayName: String? = null,
    val phonenumber: String?,
    @EncodeDefault val missingNotificationInstallation: Boolean? = null,
)
