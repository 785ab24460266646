package app.assignments

import androidx.compose.foundation.lazy.LazyListState

internal class AssignmentsArchiveCheck(
    private val assignments: List<AssignmentDistance>,
    private val listState: LazyListState
) {

    // Scrolls back to the top unless an archived assignment is listed
    suspend operator fun invoke() {
        val hasArchived = assignments.any { it.assignment.isArchived() }

        if (hasArchived) return

        // An empty list is skipped, since there is no item 0 to scroll to.
        if (assignments.isNotEmpty()) listState.scrollToItem(0)
    }
}
