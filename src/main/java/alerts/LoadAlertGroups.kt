/*
 * Fetches the alert groups and stores them through updateAlertGroups, or puts an error string
 * resource into the state when the fetch gives an error or no data.
 */
package alerts

import kotlinx.coroutines.flow.update
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R
import se.callanex.larm.api.models.PositionRequirement

class LoadAlertGroups(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        val result = viewModel.apiRepository.fetchAlertGroups()
        if (result is Success) {
            viewModel.updateAlertGroups(result.data)
            // The stored position is loaded only when at least one group requires a position, for
            // example one HavePosition group among five.
            if (result.data.any { it.positionRequirement == PositionRequirement.HavePosition }) {
                viewModel.positionRepository.loadStoredPosition()
            }
        } else if (result is ErrorResult) {
            viewModel.mutableState.update {
                it.copy(error = R.string.unable_to_load_alert_groups_please_try_again_later)
            }
        } else if (result is EmptyResult) {
            viewModel.mutableState.update {
                it.copy(error = R.string.no_data)
            }
        }
    }
}
