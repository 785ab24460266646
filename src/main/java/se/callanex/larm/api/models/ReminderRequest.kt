/*
 * Serializable reminder payload carrying alert agent id, device id and notification time as text.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ReminderRequest(
    val alertAgentId: String,
    val deviceId: String,
    val notificationTime: String
)
