/*
 * Serializable settings request with three Int values, none having a default, so all are required.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SettingsRequest(
    val newAssignment: Int,
    val information: Int,
    val updates: Int,
)
