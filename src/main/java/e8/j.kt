package e8

import app.ui.UiHelpers
import app.util3.MarkerLabel

/** Recomposes, chosen by [kind]: 1 the alert group notice dialog, 2 the position marker's label. */
class j(private val name: String?, private val changed: Int, private val kind: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        if (kind == 2) MarkerLabel(name!!, composer, changed or 1)
        else UiHelpers.AlertGroupNoticeDialog(name, composer, changed or 1)
    }
}
