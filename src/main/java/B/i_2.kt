package B

import app.ui.UiHelpers

/** Recomposes an alert group row; [kind] 2 is the only one. */
class i_2(
    private val group: J7.a_2,
    private val availableAgents: Int,
    private val onCheckedChange: q6.l_2,
    private val changed: Int,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        UiHelpers.AlertGroupRow(group, availableAgents, onCheckedChange, composer, changed or 1)
    }
}
