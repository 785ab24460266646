package r7

import androidx.compose.foundation.lazy.LazyListState
import app.assignments.AssignmentDistance
import app.assignments.AssignmentsArchiveCheck
import kotlinx.coroutines.CoroutineScope

/** Scrolls the assignment list back to its first item when a new list arrives ([AssignmentsArchiveCheck]). */
class k_2(private val assignments: List<*>, private val listState: LazyListState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        AssignmentsArchiveCheck(assignments as List<AssignmentDistance>, listState)()
    }
}
