package app.ui.util

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import se.callanex.larm.core.utils.NotificationType
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import se.callanex.larm.criticalAlert.NotificationData

/**
 * View lookups for the hand-bound screens, and the critical alert's background work.
 */
object ComposeUtils {
    /** The unique name of the critical alert's work. */
    const val CRITICAL_ALERT_WORK = "CriticalAlertWork"

    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    /** Sounds the critical alert of [type] in the background, in place of one still sounding. */
    fun enqueueCriticalAlert(context: Context, type: NotificationType, title: String, message: String) {
        val request = OneTimeWorkRequestBuilder<CriticalAlertWorker>()
            .setInputData(NotificationData(type, title, message).toData())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(CRITICAL_ALERT_WORK, ExistingWorkPolicy.REPLACE, request)
    }

    /** Stops a critical alert that is still sounding. */
    fun cancelCriticalAlertWork(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(CRITICAL_ALERT_WORK)
    }
}
