/*
 * Serializable location fix with coordinates, timestamp text and accuracy.
 */
package se.callanex.larm.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class CurrentPositionRequest(
    val latitude: Double,
    val longitude: Double,
    val timestamp: String,
    val accuracy: Float
)
