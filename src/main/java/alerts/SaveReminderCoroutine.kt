package alerts

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import larm.repository.ApiResult
import se.callanex.larm.R
import app.alarm.ui.DialogUtils

fun ProfileViewModel.saveReminderCoroutine(date: Date) {
    viewModelScope.launch {
        // The server and the stored preference get the ISO UTC string; the state gets a
        // display-formatted date.
        val iso = DialogUtils.formatIsoUtc(date)
        when (apiRepository.sendReminder(iso)) {
            is ApiResult.ErrorResult<*> -> {
                mutableState.update { state ->
                    state.copy(
                        error = R.string.error_dialog_title
                    )
                }
            }

            is ApiResult.Success<*> -> {
                mutableState.update { state ->
                    state.copy(
                        reminder = DialogUtils.formatDateTime(date),
                        reminderRequested = true
                    )
                }
                // Persisted only on success, under key "reminder", so a failed request leaves the
                // saved reminder unchanged.
                settings.preferences.edit()
                    .putString("reminder", iso)
                    .apply()
            }

            is ApiResult.EmptyResult<*> -> {
                mutableState.update { state ->
                    state.copy(
                        error = R.string.empty_result_dialog_title
                    )
                }
            }
        }
    }
}
