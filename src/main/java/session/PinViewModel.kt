package session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import app.alarm.ui.OneShotLiveData
import app.alarm.ui.SessionStore
import kotlinx.coroutines.launch
import se.callanex.larm.core.repository.RemoteRepository

/**
 * The activity's view of the session: whether it has expired, and when a login has completed.
 */
class PinViewModel(
    private val repository: RemoteRepository,
    val settings: AppSettings,
    val authRepository: SessionStore,
) : ViewModel() {
    /** Fires when the session ends: after 14 days without activity, or when the tokens are refused. */
    val sessionExpired = OneShotLiveData<Unit>()

    /** Fires when a login has completed, so the activity moves on to the assignments. */
    val loginResult = OneShotLiveData<Unit>()

    fun onUnauthorized() {
        sessionExpired.setValue(Unit)
    }

    /**
     * Removes the stored session; the next start routes to the login screen.
     */
    fun wipeLocalStorage() {
        viewModelScope.launch { repository.clearSession() }
    }
}
