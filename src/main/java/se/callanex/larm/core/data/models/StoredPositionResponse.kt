/*
 * Serializable stored coordinates; address is null when the payload omits it.
 */
package se.callanex.larm.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class StoredPositionResponse(val latitude: Double, val longitude: Double, val address: String? = null)
