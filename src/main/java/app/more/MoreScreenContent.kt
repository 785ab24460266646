package app.more

import se.callanex.larm.ui.more.MoreFragment

/**
 * Runs the settings composables again when their scope is recomposed; [type] selects which one.
 */
class MoreScreenContent(
    private val fragment: MoreFragment,
    private val item: MoreItem,
    private val changed: Int,
    private val type: Int,
) : (P.n_2, Int) -> Unit {
    /**
     * The captured changed flags are used; the changedFlags argument is ignored.
     */
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        when (type) {
            0 -> {
                // Sets the lowest bit of the saved flags before passing them on.
                fragment.SettingsRowLabel(item, composer, P.e_2.Z(changed or 1))
            }
            else -> {
                fragment.SettingsItem(item, composer, P.e_2.Z(changed or 1))
            }
        }
    }
}
