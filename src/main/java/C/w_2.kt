package C

import app.ui.UiHelpers
import app.util3.AttributeBadge
import app.util3.ExpandableAssignmentSection
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.Attributes
import se.callanex.larm.core.ui.components.expandables.ExpandableType

/**
 * Recomposes a composable with two arguments, chosen by [kind]: 3 an expandable assignment section,
 * 8 the title text, 14 the clickable info card, 15 the profile header, 18 an attribute badge.
 */
class w_2(private val changed: Int, private val kind: Int, private val a: Any?, private val b: Any?) : (P.n_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        val flags = changed or 1
        when (kind) {
            3 -> ExpandableAssignmentSection(a as ExpandableType, b as List<Assignment?>, composer, flags)
            18 -> AttributeBadge(a as c0.q_2?, b as Attributes, composer, flags)
            8 -> UiHelpers.TitleText(a as c0.q_2, b as String, composer, flags)
            14 -> UiHelpers.ClickableInfoCard(a as String?, b as l8.e_2, composer, flags)
            else -> UiHelpers.ProfileHeader(a as String?, b as l8.e_2, composer, flags)
        }
    }
}
