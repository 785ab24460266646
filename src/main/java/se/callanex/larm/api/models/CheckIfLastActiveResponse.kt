/*
 * Serializable response saying whether to show an alert, with the alert group's name.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CheckIfLastActiveResponse (
    val showAlert: Boolean,
    val alertGroupName: String
    )
