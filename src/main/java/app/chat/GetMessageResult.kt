/*
 * Carries polled chat messages, or an empty list with a string-resource error id.
 */
package app.chat

import se.callanex.larm.chat.domain.models.ChatMessage

data class GetMessageResult(
    val messages: List<ChatMessage> = emptyList(),
    var error: Int? = null,
)
