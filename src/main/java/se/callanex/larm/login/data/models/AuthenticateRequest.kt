package se.callanex.larm.login.data.models

/**
 * isMunicipality is the text form of the boolean; ssn carries the municipality name.
 */
data class AuthenticateRequest(
    val isMunicipality: String,
    val logonType: LoginType,
    val ssn: String?,
)
