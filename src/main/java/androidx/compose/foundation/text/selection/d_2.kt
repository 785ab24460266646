/*
 * Wraps a call of UiHelpers.SelectionHandle as a function of a composer and flags, so the
 * selection handle can be composed again with the arguments captured here.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.text.selection

import app.ui.UiHelpers

/** Recomposes the selection handle with the captured arguments. */
class d_2(
    private val manager: k_2,
    private val isStartHandle: Boolean,
    private val direction: androidx.compose.ui.text.style.ResolvedTextDirection,
    private val handlesCrossed: Boolean,
    private val offset: Long,
    private val modifier: c0.q_2,
    private val changed: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        // Passes the captured flags with their lowest bit set, not the changedFlags this call
        // receives.
        UiHelpers.SelectionHandle(manager, isStartHandle, direction, handlesCrossed, offset, modifier, composer, changed or 1)
    }
}
