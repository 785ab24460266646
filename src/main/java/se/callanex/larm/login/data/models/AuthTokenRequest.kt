package se.callanex.larm.login.data.models

/**
 * Body of the SSO token request; the client secret is the same placeholder RefreshTokenRequest
 * sends.
 */
data class AuthTokenRequest(
    val clientSecret: String = "YOUR_CLIENT_SECRET"
)
