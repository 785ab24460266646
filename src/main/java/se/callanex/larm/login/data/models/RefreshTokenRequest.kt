/*
 * Carries a refresh token and a client secret, which takes a default value when it is omitted.
 */
package se.callanex.larm.login.data.models

data class RefreshTokenRequest(
    val refreshToken:String,
    val clientSecret:String = "YOUR_CLIENT_SECRET"
)
