package k8

import se.callanex.larm.api.models.AvailableAgentsResponse

/**
 * The profile screen state: [a] active, [b] display name, [c] paused, [d] alert groups, [e] id of a
 * message to show, [f] available agents per group, [g] a reminder is set, [h] the reminder text,
 * [i] show the location card and [j] its text.
 */
data class a_2(
    val a: Boolean = false,
    val b: String? = null,
    val c: Boolean = false,
    val d: List<J7.a_2> = emptyList(),
    val e: Int? = null,
    val f: List<AvailableAgentsResponse> = emptyList(),
    val g: Boolean = false,
    val h: String? = null,
    val i: Boolean = false,
    val j: String? = null,
)
