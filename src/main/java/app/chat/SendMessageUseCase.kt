/*
 * Sends one chat message and reduces the repository outcome to a success flag plus an optional
 * error string id.
 */
package app.chat

import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R
import se.callanex.larm.chat.data.ChatRepository

class SendMessageUseCase(
    private val chatRepository: ChatRepository,
) {
    suspend operator fun invoke(
        messageText: String,
        uniqueClientId: String,
        isSelf: Boolean,
    ): SendMessageResult = when (val result = chatRepository.sendMessage(messageText, uniqueClientId, isSelf)) {
        is Success -> SendMessageResult(true)
        else -> SendMessageResult(false).apply {
            // ErrorResult gives the generic network error and EmptyResult the connect-failed
            // error; any other non-success type returns false with error null.
            if (result is ErrorResult) this.error = R.string.errorNetworkGeneric
            if (result is EmptyResult) this.error = R.string.errorConnectFailed
        }
    }
}
