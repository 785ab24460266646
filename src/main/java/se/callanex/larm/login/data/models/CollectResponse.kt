package se.callanex.larm.login.data.models

/**
 * tokenExtended is present once the login has completed.
 */
data class CollectResponse(
    val sessionResponse: SessionResponse,
    val tokenExtended: TokenResponse?,
)
