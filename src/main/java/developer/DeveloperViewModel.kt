package developer

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.SessionStore

/**
 * State of the developer tools, shared by the activity and the developer screens.
 */
class DeveloperViewModel(
    val settings: AppSettings,
    val user: SessionStore,
    private val badgeCounter: BadgeCounter,
) : ViewModel() {
    /** The number of unseen assignments, as the badge counts them. */
    val unreadCount: LiveData<Int> = badgeCounter.badgeCount
}
