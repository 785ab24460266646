/*
 * Renders one row of a lazy list. Invoked with an item index, it looks up that entry and passes it
 * to AssignmentList.AssignmentItem together with three click handlers.
 */
package app.assignments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.components.AssignmentList
import se.callanex.larm.core.data.models.Assignment

internal class AssignmentListContent(
    private val assignments: List<AssignmentDistance>,
    private val onDetails: (Assignment) -> kotlin.Unit,
    private val onAccept: (Assignment) -> kotlin.Unit,
    private val onDeny: (Assignment) -> kotlin.Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: kotlin.Int) {
        val assignment = assignments[index]
        // Each handler gives its callback the inner Assignment, not the distance wrapper, so the
        // callbacks never see the distance.
        AssignmentList.AssignmentItem(
            null,
            assignment,
            { onDetails(assignment.assignment) },
            { onAccept(assignment.assignment) },
            { onDeny(assignment.assignment) }
        )
    }
}
