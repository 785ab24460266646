package assignment.reject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import se.callanex.larm.assignment.data.AssignmentsRepository

internal class AssignmentDependencies(
    val assignmentsRepository: AssignmentsRepository,
) {

    /**
     * Fixed to Dispatchers.Default and cannot be replaced through the constructor.
     */
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** The agent's assignments, or the message why there are none. */
    suspend fun fetchAssignments(): AssignmentResult = FetchAssignmentsCoroutine(this)()

}
