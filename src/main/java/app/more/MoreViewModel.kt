/*
 * Holds the More screen's loading flag and one-shot settings state, and delegates refresh and
 * logout to RefreshCoroutine and FetchAssignmentsCoroutine.
 */
package app.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import app.alarm.ui.OneShotLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import larm.repository.AssignmentRepository

class MoreViewModel(
    val api: AssignmentRepository,
    settings: AppSettings
) : ViewModel() {
    /**
     * Nullable and starting at false; DismissListener sets it back to false when its dialog
     * closes.
     */
    val isLoading = MutableStateFlow<Boolean?>(false)
    val settings = OneShotLiveData<MoreState>()

    fun refresh() {
        // The refresh runs in viewModelScope, so it is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            RefreshCoroutine(this@MoreViewModel)()
        }
    }

    /** Checks for active assignments and last places in groups before signing out. */
    suspend fun logout() = FetchAssignmentsCoroutine(this)()
}
