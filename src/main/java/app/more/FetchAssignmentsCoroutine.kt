package app.more

class FetchAssignmentsCoroutine(private val viewModel: MoreViewModel) {
    suspend operator fun invoke() {
        // Error codes other than 401 post no state, so the screen gets no feedback.
        when (val result = viewModel.api.fetchActiveAssignments()) {
            is Success -> {
                val (assignments, assignmentsAction) = result.value
                // Nothing to warn about: continue without asking
                if (!assignmentsAction && assignments.isEmpty()) viewModel.refresh() else
                    viewModel.settings.post(AssignmentsContent(assignments, assignmentsAction))
            }
            // Report an unauthorized error
            is ErrorResult -> if (result.code == 401) viewModel.settings.post(AssignmentRepository.Error)
        }
    }
}
