/*
 * Serializable request pairing a notification token with a numeric platform code, a native flag
 * and a client version.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class NotificationInstallationRequest(
	val token: String,
	val platform: Int,
	val isNative: Boolean,
	val clientVersion: String
)
