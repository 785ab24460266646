package C

import androidx.compose.foundation.lazy.LazyListScope
import app.assignments.AssignmentDistance
import app.assignments.AssignmentListContent
import app.more.ListItemLambda
import se.callanex.larm.core.data.models.Assignment

/**
 * The assignment list content ([kind] 3): one card per entry of [assignments] (an assignment with
 * its distance), keyed by the assignment id, which opens the assignment on a click and offers
 * accept and decline. Each handler gets the entry's assignment.
 */
class z_2(
    private val assignments: List<*>,
    private val onClick: q6.l_2,
    private val onAccept: q6.l_2,
    private val onDeny: q6.l_2,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val entries = assignments as List<AssignmentDistance>
        val item = AssignmentListContent(entries, { onClick(it) }, { onAccept(it) }, { onDeny(it) })
        scope.items(entries.size, key = P.unchecked(ListItemLambda(2, entries)), contentType = ListItemLambda(1, entries)) { index -> item(this, index) }
    }
}
