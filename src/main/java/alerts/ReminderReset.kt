package alerts

import dates.formatDateTime
import kotlinx.coroutines.flow.update
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R
import java.util.Calendar

class ReminderReset(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        val result = viewModel.apiRepository.deregisterNotifications()
        // On success the shown reminder becomes the current time and the stored one is removed.
        if (result is Success) {
            viewModel.uiState.update {
                it.copy(reminder = Calendar.getInstance().time.formatDateTime())
            }
            val editor = viewModel.settings.preferences.edit()
            // With SharedPreferences, putString with null removes the key.
            editor.putString("reminder", null)
            editor.apply()
        } else if (result is ErrorResult) {
            viewModel.uiState.update {
                it.copy(errorMessageRes = R.string.unable_to_deregister_notifications_try_again)
            }
        } else if (result is EmptyResult) {
            viewModel.uiState.update {
                it.copy(errorMessageRes = R.string.no_data)
            }
        }
    }
}
