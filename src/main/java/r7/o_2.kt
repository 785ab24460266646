/*
 * Holds every argument of one AssignmentsScreen call so that the screen can be composed again with
 * them; each invoke replays that call on the composer it is given.
 */
package r7

import app.ui.UiHelpers

/** Recomposes the assignments screen with the captured arguments. */
class o_2(
    private val uiState: app.assignments.UiState,
    private val assignments: List<*>,
    private val onRefresh: q6.a_2,
    private val onClickAction: q6.l_2,
    private val onAcceptClicked: q6.l_2,
    private val onDenyClicked: q6.l_2,
    private val onShowMessage: q6.l_2,
    private val onAssignmentAccepted: q6.l_2,
    private val onAssignmentDenied: q6.l_2,
    private val onFinished: q6.a_2,
    private val emptyState: v7.a_2,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (P.n_2, Int) -> Unit {
    /**
     * The incoming changedFlags is ignored; the captured flag words are passed on instead.
     */
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // The "changed or 1" forces the lowest bit of the first flag word on, so 0b0110 becomes
        // 0b0111, while changed1 and defaults pass through unchanged.
        UiHelpers.AssignmentsScreen(
            uiState, assignments, onRefresh, onClickAction, onAcceptClicked, onDenyClicked, onShowMessage,
            onAssignmentAccepted, onAssignmentDenied, onFinished, emptyState, composer, changed or 1, changed1, defaults,
        )
    }
}
