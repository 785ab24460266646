/*
 * Serializable row holding an ordered list of Element values, which may be empty.
 */
package se.callanex.larm.api.models

import kotlinx.serialization.Serializable

@Serializable
data class Row(
  val elements: List<Element>
)
