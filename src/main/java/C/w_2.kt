package C

import app.ui.UiHelpers

/**
 * Recomposes a composable with two arguments, chosen by [kind]: 8 the title text, 14 the clickable
 * info card, 15 the profile header.
 */
class w_2(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        val flags = changed or 1
        when (kind) {
            8 -> UiHelpers.TitleText(a as c0.q_2, b as String, composer, flags)
            14 -> UiHelpers.ClickableInfoCard(a as String?, b as l8.e_2, composer, flags)
            else -> UiHelpers.ProfileHeader(a as String?, b as l8.e_2, composer, flags)
        }
    }
}
