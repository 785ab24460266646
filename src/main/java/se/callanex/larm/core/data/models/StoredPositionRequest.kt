/*
 * Serializable position upload; timestamp defaults to creation time via formatIsoUtc, and accuracy
 * defaults to zero.
 */
package se.callanex.larm.core.data.models

import java.util.Date
import kotlinx.serialization.Serializable
import app.alarm.ui.formatIsoUtc

@Serializable
data class StoredPositionRequest(
    val latitude: Double,
    val longitude: Double,
    val timestamp: String = formatIsoUtc(Date()),
    val accuracy: Float = 0f,
)
