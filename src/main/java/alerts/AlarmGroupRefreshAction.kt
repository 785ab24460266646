/*
 * Runs one of three ProfileViewModel actions when invoked, chosen by kind: 0 reloads agents, 1
 * refreshes, and any other value requests location permission.
 */
package alerts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AlarmGroupRefreshAction(
    val viewModel: ProfileViewModel,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // The launch ties this call to the view model's lifetime, so invoke returns before
                // it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.reloadAgents()
                }
            }
            1 -> {
                viewModel.refresh()
            }
            else -> {
                viewModel.requestLocationPermission()
            }
        }
    }
}
