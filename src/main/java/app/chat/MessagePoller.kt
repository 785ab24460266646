/*
 * Exposes a chat conversation as a cold flow in which each collection starts its own
 * MessagesCollector. That collector fetches through chatRepository and waits pollInterval between
 * fetches.
 */
package app.chat

import se.callanex.larm.chat.data.ChatRepository
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MessagePoller(val chatRepository: ChatRepository) {
    val pollInterval: Duration = 5.toDuration(DurationUnit.SECONDS)

    /** The messages of the assignment, polled until the collector stops. */
    operator fun invoke(assignmentId: String): Flow<GetMessageResult> =
        flow { MessagesCollector(this@MessagePoller, assignmentId).collect(this) }
}
