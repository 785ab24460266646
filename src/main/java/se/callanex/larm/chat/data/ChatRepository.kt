/*
 * Fetches and posts assignment chat messages through LarmApi and maps each outcome to an
 * ApiResult: Success, ErrorResult with HTTP code and error body, or EmptyResult. Both methods use
 * the same error handling. Both tell the listener from NetworkLostHolder whether the server
 * answered. Cancellation is rethrown so that coroutine cancellation still propagates.
 */
package se.callanex.larm.chat.data

import app.api.LarmApi
import app.alarm.ui.NetworkLostHolder
import http.url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import larm.repository.ApiResult
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import retrofit2.HttpException
import se.callanex.larm.chat.data.models.MessageRequest
import se.callanex.larm.chat.data.models.MessageResponse
import java.util.concurrent.CancellationException

class ChatRepository(
    private val api: LarmApi,
    private val apiResultConverter: NetworkLostHolder,
) {

    suspend fun getMessages(assignmentId: String): ApiResult<List<MessageResponse>> {
        return try {
            // created is a String, so the sort is by text in descending order. For example, "9"
            // comes before "10".
            api.getAssignmentChat(assignmentId)
                .sortedByDescending { it.created }
                .also { apiResultConverter.networkLostListener.updateTime(true) }
                .let(::Success)
        } catch (e: Exception) {
            // Cancellation must be rethrown rather than mapped, or a cancelled coroutine would
            // carry on as an ordinary failure. kotlinx coroutines aliases this
            // java.util.concurrent class.
            when (e) {
                is HttpException -> {
                    AppLogger.e(e, "request.url: ${e.url()}")
                    // The server answered, even though with an error status.
                    apiResultConverter.networkLostListener.updateTime(true)
                    // Reading the error body blocks, so it runs on the IO dispatcher. A missing
                    // response or body gives empty text.
                    ErrorResult(
                        e.code(),
                        withContext(Dispatchers.IO) { e.response()?.errorBody()?.string().orEmpty() }
                    )
                }

                is CancellationException -> throw e
                else -> {
                    AppLogger.d(e)
                    // Any other failure means the server could not be reached.
                    apiResultConverter.networkLostListener.updateTime(false)
                    // EmptyResult carries no code, which lets callers tell an unreachable server
                    // from an HTTP error.
                    EmptyResult
                }
            }
        }
    }

    /**
     * notifyOperator is passed explicitly, so the request's default never applies here. On success
     * no response body is read.
     */
    suspend fun sendMessage(
        assignmentId: String,
        text: String,
        notifyOperator: Boolean
    ): ApiResult<Unit> {
        return try {
            api.postChatMessage(assignmentId, MessageRequest(text, notifyOperator))
            apiResultConverter.networkLostListener.updateTime(true)
            Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is HttpException -> {
                    AppLogger.e(e, "request.url: ${e.url()}")
                    // The server answered, even though with an error status.
                    apiResultConverter.networkLostListener.updateTime(true)
                    ErrorResult(
                        e.code(),
                        withContext(Dispatchers.IO) { e.response()?.errorBody()?.string().orEmpty() }
                    )
                }

                is CancellationException -> throw e
                else -> {
                    AppLogger.d(e)
                    // Any other failure means the server could not be reached.
                    apiResultConverter.networkLostListener.updateTime(false)
                    EmptyResult
                }
            }
        }
    }
}
