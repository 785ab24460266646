/*
 * Serializable session request; property names become JSON keys as written, so the nullable
 * phonenumber key stays lowercase.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SetSessionRequest(
    val acceptedEndUserAgreement: Boolean,
    val agentId: String,
    val deviceId: String,
    val name: String,
    val phonenumber: String?,
)
