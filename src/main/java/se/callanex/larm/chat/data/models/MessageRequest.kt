/*
 * Serializable body for posting a chat message. notifyOperator defaults to true.
 */
package se.callanex.larm.chat.data.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageRequest(
    val text: String,
    val notifyOperator: Boolean = true,
)
