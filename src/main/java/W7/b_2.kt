/*
 * Holds the assignment list's entries, its click, accept and deny handlers, the pull-to-refresh
 * state, the refreshing flag and the empty state, so that AssignmentList can be composed again
 * with them.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package W7

import app.ui.UiHelpers

/** Recomposes the assignment list with the captured arguments. */
class b_2(
    private val assignmentDistances: List<*>,
    private val onClickAction: q6.l_2,
    private val onAcceptAssignmentClicked: q6.l_2,
    private val onDenyAssignmentClicked: q6.l_2,
    private val pullRefreshState: M.o_2,
    private val refreshing: Boolean,
    private val emptyState: v7.a_2,
    private val changed: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // The runtime's flags are dropped; the captured changed word is passed with its low bit
        // set.
        UiHelpers.AssignmentList(
            assignmentDistances, onClickAction, onAcceptAssignmentClicked, onDenyAssignmentClicked, pullRefreshState,
            refreshing, emptyState, composer, changed or 1,
        )
    }
}
