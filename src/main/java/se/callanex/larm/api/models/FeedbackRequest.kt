/*
 * Carries one feedback submission's sender, device, app and alert-group details as a
 * kotlinx.serialization data class.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any of these keys is missing.
 */
@Serializable
data class FeedbackRequest(
    val name: String,
    val email: String,
    val description: String,
    val company: String,
    val os: String,
    val appVersion: String,
    val osVersion: String,
    val model: String,
    val phoneNumber: String,
    val alertGroups: List<String>,
    val purpose: String
)
