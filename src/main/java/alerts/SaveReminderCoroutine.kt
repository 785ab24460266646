/*
 * Saves a login reminder for a chosen date: the API gets the date as an ISO UTC string, and its
 * result picks the state change. Error and empty results only set the dialog's error string.
 * Success shows the formatted time, flags the reminder as requested, stores the ISO string and
 * schedules a notification.
 */
package alerts

import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R
import app.alarm.ui.formatDateTime
import app.alarm.ui.formatIsoUtc
import se.callanex.larm.core.utils.LoginReminderNotificationWork

fun ProfileViewModel.saveReminderCoroutine(date: Date) {
    viewModelScope.launch {
        val iso = formatIsoUtc(date)
        when (apiRepository.sendReminder(iso)) {
            is ErrorResult -> {
                mutableState.update { state ->
                    state.copy(
                        error = R.string.error_dialog_title
                    )
                }
            }

            is Success<*> -> {
                mutableState.update { state ->
                    state.copy(
                        reminder = formatDateTime(date),
                        reminderRequested = true
                    )
                }
                // Stored under "reminder" as the UTC ISO string, not the displayed format; apply
                // writes in the background.
                settings.preferences.edit()
                    .putString("reminder", iso)
                    .apply()
                // The reminder's notification is shown at the chosen time.
                val work = OneTimeWorkRequestBuilder<LoginReminderNotificationWork>()
                    .setInitialDelay(date.time - System.currentTimeMillis(), TimeUnit.MILLISECONDS).build()
                // REPLACE under one unique name keeps only the latest reminder's work. The delay
                // counts from now, so a date 60 000 ms ahead waits 60 000 ms.
                WorkManager.getInstance(permissionManager.context)
                    .enqueueUniqueWork("LoginReminderNotificationWork", ExistingWorkPolicy.REPLACE, work)
            }

            EmptyResult -> {
                mutableState.update { state ->
                    state.copy(
                        error = R.string.empty_result_dialog_title
                    )
                }
            }
        }
    }
}
