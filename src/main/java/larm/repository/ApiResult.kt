package larm.repository

/**
 * Outcome of a backend call: the decoded body, an HTTP error the server answered with, or no answer
 * at all.
 */
sealed class ApiResult<out T>

data class Success<out T>(val data: T) : ApiResult<T>()

/**
 * The server answered with an error status; message is its error body, if any.
 */
data class ErrorResult(val code: Int?, val message: String?) : ApiResult<Nothing>()

/**
 * No response: the server could not be reached.
 */
object EmptyResult : ApiResult<Nothing>()
