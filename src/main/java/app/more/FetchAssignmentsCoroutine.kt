package app.more

import app.more.MoreState as AssignmentRepository
import androidx.lifecycle.post
import larm.repository.ErrorResult
import larm.repository.Success

class FetchAssignmentsCoroutine(private val viewModel: MoreViewModel) {
    suspend operator fun invoke() {
        // Every error code posts the error state, so the screen gets feedback.
        when (val result = viewModel.api.fetchActiveAssignments()) {
            is Success -> {
                val (assignments, assignmentsAction) = result.data
                // Nothing to warn about: continue without asking
                if (!assignmentsAction && assignments.isEmpty()) viewModel.refresh() else
                    viewModel.settings.post(AssignmentsContent(assignments, assignmentsAction))
            }
            // Report an error
            is ErrorResult -> viewModel.settings.post(AssignmentRepository.Error)
            else -> Unit
        }
    }
}
