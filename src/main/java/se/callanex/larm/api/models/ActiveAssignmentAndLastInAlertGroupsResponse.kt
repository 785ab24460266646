/*
 * Serializable response pairing an active-assignment flag with a list of alert-group strings.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ActiveAssignmentAndLastInAlertGroupsResponse(
    val alertGroupsLastIn: List<String>,
    val isActiveInAssignment: Boolean
)
