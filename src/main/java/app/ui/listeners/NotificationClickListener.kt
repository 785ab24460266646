/*
 * Navigates from the notification settings list to one type's screen. Index 0 maps to New, 1 to
 * Update, 2 to Information, and every other index, negatives included, to Recall, the same order
 * KoinScopeProvider uses.
 */
package app.ui.listeners

import android.view.View
import se.callanex.larm.core.utils.NotificationType
import se.callanex.larm.ui.settings.NotificationSettingsFragment

/**
 * Opens the settings of the notification type that belongs to the clicked row.
 */
class NotificationClickListener(
    val fragment: NotificationSettingsFragment,
    val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> fragment.navigateToType(NotificationType.New)
            1 -> fragment.navigateToType(NotificationType.Update)
            2 -> fragment.navigateToType(NotificationType.Information)
            else -> fragment.navigateToType(NotificationType.Recall)
        }
    }
}
