package T7

import app.ui.UiHelpers

/** Recomposes a composable without arguments: [kind] 1 the reminder header, 2 the info dialog. */
class b_2(private val changed: Int, private val kind: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        when (kind) {
            1 -> UiHelpers.ReminderHeader(composer, changed or 1)
            else -> UiHelpers.InfoDialog(composer, changed or 1)
        }
    }
}
