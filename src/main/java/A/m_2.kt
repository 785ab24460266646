package A

import app.ui.UiHelpers
import app.util3.AlertGroupMemberRow
import se.callanex.larm.api.models.AlertGroupMember

/** Recomposes, chosen by [kind]: 9 an alert group member's row, 16 the empty state. */
class m_2(private val state: Any?, private val changed: Int, private val kind: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        if (kind == 9) AlertGroupMemberRow(state as AlertGroupMember?, composer, changed or 1)
        else UiHelpers.EmptyState(state as v7.a_2, composer, changed or 1)
    }
}
