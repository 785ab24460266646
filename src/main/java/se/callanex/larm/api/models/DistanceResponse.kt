package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

/**
 * Distance Matrix answer: one row per origin.
 */
@Serializable
data class DistanceResponse(
    val rows: List<Row>
)
