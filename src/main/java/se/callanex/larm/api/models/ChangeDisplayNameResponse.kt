/*
 * A serializable response that carries only the display name.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ChangeDisplayNameResponse(
        val displayName: String
)
