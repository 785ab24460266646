package se.callanex.larm.login.data.models

/**
 * referenceId is what the collect call polls with; autoStartToken starts the BankID app.
 */
data class AuthenticateResponse(
    val referenceId: String,
    val autoStartToken: String?,
)
