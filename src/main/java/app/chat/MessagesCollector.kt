/*
 * Polls the repository for one conversation in an endless loop, emitting each fetch as a
 * GetMessageResult and then waiting the poller's interval. Fetches therefore start at least five
 * seconds apart, plus any time emit spends suspended. The loop ends only when the collecting
 * coroutine is cancelled or emit throws.
 */
package app.chat

import app.alarm.ui.formatIsoDateForDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R
import se.callanex.larm.chat.domain.models.ChatMessage

internal class MessagesCollector(
    private val poller: MessagePoller,
    private val conversationId: String,
) {
    suspend fun collect(scope: FlowCollector<GetMessageResult>) {
        while (true) {
            when (val result = poller.chatRepository.getMessages(conversationId)) {
                is Success -> {
                    val messages = result.data.map { response ->
                        ChatMessage(
                            response.text,
                            response.displayName,
                            formatIsoDateForDisplay(response.created),
                            response.isSelf,
                        )
                    }
                    scope.emit(GetMessageResult(messages))
                }
                else -> {
                    // Non-success results carry an empty list: ErrorResult maps to the generic
                    // network error, EmptyResult to the unknown error, and any other result type
                    // leaves error null.
                    scope.emit(
                        GetMessageResult().apply {
                            if (result is ErrorResult) this.error = R.string.errorNetworkGeneric
                            if (result is EmptyResult) this.error = R.string.errorUnknown
                        }
                    )
                }
            }
            delay(poller.pollInterval)
        }
    }
}
