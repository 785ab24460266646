package G

import app.ui.UiHelpers

/** Recomposes the items list card; [kind] 2 is the only one. */
class b_2(private val itemsList: List<*>, private val selectedIndex: Int, private val changed: Int, private val kind: Int) :
    (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        UiHelpers.ItemsListCard(itemsList, selectedIndex, composer, changed or 1)
    }
}
