/*
 * Repeats the authenticate request's fields and adds the referenceId returned by authentication.
 */
package se.callanex.larm.login.data.models

data class CollectRequest(
    val referenceId: String,
    val isMunicipality: String,
    val logonType: LoginType,
    val ssn: String?,
)
