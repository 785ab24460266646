/*
 * Serializable distance, held as display text and an integer value.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Distance (
    val text: String,
    val value: Int
)
