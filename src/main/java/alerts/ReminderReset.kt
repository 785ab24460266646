/*
 * Deregisters notifications on the server and, on success, resets the local reminder in three
 * places: the UI state, the scheduled work and the stored preference. An error or empty result
 * only puts an error string resource into the state.
 */
package alerts

import androidx.work.WorkManager
import app.alarm.ui.formatDateTime
import kotlinx.coroutines.flow.update
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R
import java.util.Calendar

class ReminderReset(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        val result = viewModel.apiRepository.deregisterNotifications()
        // On success the shown reminder becomes the current time and the stored one is removed,
        // with its notification.
        if (result is Success) {
            viewModel.mutableState.update {
                // reminderRequested is cleared together with the new reminder text in one update,
                // so observers never see one changed without the other.
                it.copy(reminder = formatDateTime(Calendar.getInstance().time), reminderRequested = false)
            }
            // Work is cancelled by its unique name, so this removes whatever work was queued under
            // that name.
            WorkManager.getInstance(viewModel.permissionManager.context).cancelUniqueWork("LoginReminderNotificationWork")
            val editor = viewModel.settings.preferences.edit()
            // Writing null for a key in SharedPreferences removes the key.
            editor.putString("reminder", null)
            // apply writes to disk asynchronously and does not report a failure.
            editor.apply()
        } else if (result is ErrorResult) {
            viewModel.mutableState.update {
                it.copy(error = R.string.unable_to_deregister_notifications_try_again)
            }
        } else if (result is EmptyResult) {
            viewModel.mutableState.update {
                it.copy(error = R.string.no_data)
            }
        }
    }
}
