/*
 * Loads the assignment history into availableAgents within a single state update; an error or
 * empty result instead sets an error message and cancels the view model's job.
 */
package alerts

import kotlinx.coroutines.flow.update
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R

class LoadAlertsState(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        val result = viewModel.apiRepository.fetchAssignmentHistory()
        viewModel.mutableState.update {
            if (result is Success) {
                it.copy(availableAgents = result.data)
            } else if (result is ErrorResult) {
                it.copy(error = R.string.unable_to_load_alerts_state_try_again_later)
            } else if (result is EmptyResult) {
                it.copy(error = R.string.no_data)
            } else {
                // Any other result type leaves the state as it was.
                it
            }
        }

        // The job is cancelled after the state update, so the error is already in the state when
        // it stops.
        if (result is ErrorResult || result is EmptyResult) {
            viewModel.job?.cancel()
        }
    }
}
