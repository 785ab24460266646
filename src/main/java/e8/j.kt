package e8

import app.ui.UiHelpers

/** Recomposes the alert group notice dialog; [kind] 1 is the only one. */
class j(private val name: String?, private val changed: Int, private val kind: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        UiHelpers.AlertGroupNoticeDialog(name, composer, changed or 1)
    }
}
