/*
 * Holds the repository, settings and session store used by the login code, plus observable state:
 * a loading flag that starts false, and OneShotLiveData success and error events.
 */
package app.login2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import larm.repository.AssignmentRepository
import se.callanex.larm.login.data.models.ErrorState
import app.alarm.ui.AppSettings
import app.alarm.ui.OneShotLiveData
import app.alarm.ui.SessionStore

class LoginViewModel(
    val apiRepository: AssignmentRepository,
    val settings: AppSettings,
    val user: SessionStore,
) : ViewModel() {

    val loading = MutableLiveData(false)
    val loginSuccess = OneShotLiveData<Unit>()
    val loginError = OneShotLiveData<ErrorState>()
}
