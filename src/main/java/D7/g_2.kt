/*
 * Holds the arguments of one of two composables in the untyped slots a to c and the two Int words
 * d and e. The kind records which call the values belong to. Each secondary constructor fills the
 * slots for one call and fixes that kind.
 */
package D7

import app.ui.UiHelpers
import app.util3.AssignmentCard
import se.callanex.larm.core.data.models.Assignment

/** Recomposes, with the captured arguments, the message input ([kind] 0) or an assignment card ([kind] 1). */
class g_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Int,
    private val e: Int,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    /**
     * For the message input, d is the maximum length and e the changed flags.
     */
    constructor(errorText: Int?, sending: Boolean, onSendMessageClicked: q6.p_2, maxLength: Int, changed: Int) :
        this(errorText, sending, onSendMessageClicked, maxLength, changed, 0)
    /**
     * For the card, d is the changed flags and e the defaults mask.
     */
    constructor(modifier: c0.q_2?, assignment: Assignment, showActions: Boolean, changed: Int, defaults: Int) :
        this(modifier, assignment, showActions, changed, defaults, 1)

    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // The low bit is set on whichever word holds the changed flags: d for the card, e for the
        // input.
        if (kind == 1) AssignmentCard(a as c0.q_2?, b as Assignment, c as Boolean, composer, d or 1, e)
        else UiHelpers.MessageInput(a as Int?, b as Boolean, c as q6.p_2, d, composer, e or 1)
    }
}
