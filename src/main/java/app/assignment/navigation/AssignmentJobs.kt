package app.assignment.navigation

import kotlinx.coroutines.CoroutineScope

/** Archives the assignment of the detail screen (its archive button). */
class AcceptAssignmentJob(private val viewModel: AssignmentViewModel, private val assignmentId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.rejectAssignment(assignmentId).join()
    }
}

/** Tells the server the agent has arrived (the arrive button). */
class ConfirmAssignmentJob(private val viewModel: AssignmentViewModel, private val assignmentId: String, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.confirmAssignment(assignmentId).join()
    }
}

/** Answers the recall of the assignment: [isOk] accepts it. */
class SetAlertStatusJob(private val viewModel: AssignmentViewModel, private val isOk: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setAlertStatus(isOk).join()
    }
}

/** Declines the assignment. */
class DeclineAssignmentJob(private val viewModel: AssignmentViewModel, private val assignmentId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.declineAssignment(assignmentId).join()
    }
}
