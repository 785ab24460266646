/*
 * Serializable save reply; address stays null when the payload omits it.
 */
package se.callanex.larm.core.data.models

import kotlinx.serialization.Serializable

@Serializable
data class SavePositionResponse(val address: String? = null)
