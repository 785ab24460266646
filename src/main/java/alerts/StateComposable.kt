/*
 * Redraws ProfileSection from the two labels, two GroupActions and three flags captured at
 * construction, in that argument order; flags gets bit 0 set and passes through P.e_2.Z, and
 * changed goes unread.
 */
package alerts

import app.ui.UiHelpers

/**
 * Recomposes [UiHelpers.ProfileSection] with the captured arguments.
 */
class ShowLabel(
    val label: String?,
    val firstAction: GroupAction,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val thirdFlag: Boolean,
    val secondLabel: String?,
    val secondAction: GroupAction,
    val flags: Int
) : (P.n_2, Int) -> Unit {

    override fun invoke(composer: P.n_2, changed: Int) {
        val updatedFlags = P.e_2.Z(flags or 1)
        UiHelpers.ProfileSection(label, firstAction, firstFlag, secondFlag, thirdFlag, secondLabel, secondAction, composer, updatedFlags)
    }
}
