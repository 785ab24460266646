package C

import app.ui.UiHelpers

/**
 * Recomposes a composable with four arguments, chosen by [kind]: 4 the login method content, 5 the
 * alert groups content, 6 the profile screen, 7 the need-position dialog.
 */
class A_2(
    private val a: Any?,
    private val b: Any?,
    private val c: Any?,
    private val d: Any?,
    private val changed: Int,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        val flags = changed or 1
        when (kind) {
            4 -> UiHelpers.LoginMethodContent(a as String?, b as e8.c_2, c as e8.c_2, d as B.m_2, composer, flags)
            5 -> UiHelpers.AlertGroupsContent(
                a as l8.e_2, b as List<J7.a_2>, c as List<se.callanex.larm.api.models.AvailableAgentsResponse>,
                d as B6.i0_2, composer, flags,
            )
            6 -> UiHelpers.ProfileScreen(a as alerts.X_2, b as l8.e_2, c as l8.e_2, d as l8.e_2, composer, flags)
            else -> UiHelpers.NeedPositionDialog(a as J7.a_2, b as D.k_2, c as D.k_2, d as alerts.p_2, composer, flags)
        }
    }
}
