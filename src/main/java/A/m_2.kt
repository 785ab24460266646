package A

import app.ui.UiHelpers

/** Recomposes the empty state; [kind] 16 is the only one. */
class m_2(private val state: v7.a_2, private val changed: Int, private val kind: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        UiHelpers.EmptyState(state, composer, changed or 1)
    }
}
