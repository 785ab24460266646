package app.ui.util

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBindings
import androidx.work.WorkManager

/**
 * View lookups for the hand-bound screens, and the critical alert's background work.
 */
object ComposeUtils {
    /** The unique name of the critical alert's work. */
    const val CRITICAL_ALERT_WORK = "CriticalAlertWork"

    fun findChildViewById(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    fun findChildView(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)

    /** Stops a critical alert that is still sounding. */
    fun cancelCriticalAlertWork(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(CRITICAL_ALERT_WORK)
    }
}
