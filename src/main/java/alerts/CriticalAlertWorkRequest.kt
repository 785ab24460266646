package alerts

import app.network.ApiClientFactory
import reporting.AlertCause

/**
 * One event for the tracker: its name, a message and an android.util.Log priority.
 */
class CriticalAlertWorkRequest(
    val cause: AlertCause,
    val name: String,
    val message: String,
    val priority: Int,
) {
    fun report(tracker: ApiClientFactory) {
        tracker.track(priority, name, message, cause)
    }
}
