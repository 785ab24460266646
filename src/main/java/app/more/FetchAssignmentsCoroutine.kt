package app.more

import app.more.MoreState as AssignmentRepository
import androidx.lifecycle.post
import larm.repository.ErrorResult
import larm.repository.Success

class FetchAssignmentsCoroutine(private val viewModel: MoreViewModel) {
    suspend operator fun invoke() {
        // Error codes other than 401 post no state, so the screen gets no feedback.
        when (val result = viewModel.api.fetchActiveAssignments()) {
            is Success -> {
                val (assignments, assignmentsAction) = result.data
                // Nothing to warn about: continue without asking
                if (!assignmentsAction && assignments.isEmpty()) viewModel.refresh() else
                    viewModel.settings.post(AssignmentsContent(assignments, assignmentsAction))
            }
            // Report an unauthorized error
            is ErrorResult -> if (result.code == 401) viewModel.settings.post(AssignmentRepository.Error)
            else -> Unit
        }
    }
}
