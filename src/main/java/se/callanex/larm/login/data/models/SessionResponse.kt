/*
 * Bundles a session result: an error flag that defaults to false, plus optional user attributes
 * and a GrandIdResponse.
 */
package se.callanex.larm.login.data.models

data class SessionResponse(
    val hasErrors:Boolean = false,
    val userAttributes: UserAttributes?,
    val grandIdObject: GrandIdResponse?
)
