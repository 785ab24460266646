/*
 * A WorkManager job that posts one login reminder notification, with title and text taken from
 * string resources, which opens the profile screen and always reports success.
 */
package se.callanex.larm.core.utils

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import se.callanex.larm.R
import app.alarm.ui.NotificationHelper

class LoginReminderNotificationWork(
    private val context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    /**
     * Both texts are resolved once, when the worker is constructed, not each time doWork runs.
     */
    private val title: String = context.getString(R.string.notification_login_reminder_title)
    private val message: String = context.getString(R.string.notification_login_reminder_description)

    override fun doWork(): Result {
        NotificationHelper.showNotification(
            title = title,
            message = message,
            context = context,
            direction = NotificationDirection.Profile
        )
        return Result.success()
    }
}
