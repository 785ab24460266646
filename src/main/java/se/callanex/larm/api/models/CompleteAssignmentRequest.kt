/*
 * Serializable request body for completing an assignment, with an optional code and description.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
class CompleteAssignmentRequest(
    val code: Int?,
    val description: String?
)
