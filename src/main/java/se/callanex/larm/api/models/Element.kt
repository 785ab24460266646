package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

/**
 * One origin-destination pair; both are missing when no route was found.
 */
@Serializable
data class Element(
    val distance: Distance?,
    val duration: Distance?,
)
