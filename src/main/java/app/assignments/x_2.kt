package app.assignments

import se.callanex.larm.core.data.models.Assignment

/**
 * The assignments screen state as the screen reads it: [a] loading, [d] the error message to show,
 * [e] a recalled and [f] a rejected assignment to report, [g] the maximum acceptance was reached.
 */
interface x_2 {
    val a: Boolean
    val d: Int?
    val e: Assignment?
    val f: Assignment?
    val g: Boolean
}
