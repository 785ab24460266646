package app.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import app.alarm.ui.OneShotLiveData
import kotlinx.coroutines.launch
import larm.repository.AssignmentRepository

class MoreViewModel(
    private val api: AssignmentRepository,
    settings: AppSettings
) : ViewModel() {
    /**
     * DismissListener type 0 sets this back to false when the dialog closes.
     */
    val isLoading = MutableLiveData(false)
    private val settings = OneShotLiveData()

    fun refresh() {
        // Launched in viewModelScope, so the work is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            RefreshCoroutine()
        }
    }
}
