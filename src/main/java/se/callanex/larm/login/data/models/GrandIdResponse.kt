package se.callanex.larm.login.data.models

/**
 * message.status is "pending" while the login is still going on; qrCode is the current code to
 * show.
 */
data class GrandIdResponse(
    val message: Message?,
    val qrCode: String?,
) {
    data class Message(val status: String?)
}
