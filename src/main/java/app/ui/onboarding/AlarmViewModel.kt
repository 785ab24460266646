package app.ui.onboarding

import app.alarm.ui.PreferencesHolder
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import app.alarm.ui.OneShotLiveData
import app.alarm.ui.SessionStore
import kotlinx.coroutines.launch
import larm.repository.AssignmentRepository
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.ui.onBoarding.NavCommand

/**
 * The phone number step: the number (first the one the server has), the accepted terms, and the
 * save, which sends set-session and, once the server took it, completes the registration.
 */
class AlarmViewModel(
    private val repository: AssignmentRepository,
    val preferences: AppSettings,
    user: PreferencesHolder,
) : ViewModel() {
    var phoneNumber: String = repository.userPreferences.prefs.getString("phoneNumber", null).orEmpty()
    var hasAcceptedTerms = false
    val enableInput = MutableLiveData(true)
    val navCommands = OneShotLiveData<NavCommand>()
    val state = MutableLiveData(RegisterPhoneState(showError = false, isLoading = false))

    /** An invalid number shows the error and sends nothing; without the terms accepted nothing is sent. */
    fun onSavePhoneNumber() {
        val number = phoneNumber.trim()
        if (!number.replace(" ", "").replace("-", "").matches(Regex("\\+?[0-9]{8,15}"))) {
            state.value = RegisterPhoneState(showError = true, isLoading = false)
            return
        }
        if (!hasAcceptedTerms) return
        enableInput.value = false
        state.value = RegisterPhoneState(showError = false, isLoading = true)
        viewModelScope.launch {
            val result = repository.setSession(number)
            enableInput.value = true
            // A number the server refused shows the same error; no answer is told by the network banner.
            state.value = RegisterPhoneState(showError = result is ErrorResult, isLoading = false)
            if (result is Success) {
                preferences.prefs.edit {
                    putBoolean("hasCompletedRegisterPhoneNumber", true)
                    putBoolean("firstTime", false)
                }
                navCommands.value = NavCommand.ToConfiguration
            }
        }
    }

    fun onHomeClicked() {
        navCommands.value = NavCommand.ToRegister
    }
}
