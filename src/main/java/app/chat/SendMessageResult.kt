/*
 * Reports whether a send succeeded; error holds a string resource id on failure.
 */
package app.chat

data class SendMessageResult(
    val isSuccessful: Boolean = false,
    var error: Int? = null,
)
