/*
 * Keeps the badge number in the preferences under "badgeNumber" and hands it to badgeCount, which
 * starts from the stored value, or 0 when none is saved.
 */
package app.alarm.ui

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.D_2
import androidx.lifecycle.h

class BadgeCounter(private val settings: AppSettings) : ViewModel() {
    val badgeCount = D_2(settings.prefs.getInt("badgeNumber", 0))
    /** The settings the badge number is stored in. */
    val appSettings: AppSettings get() = settings
    /**
     * Writes the preference first and then passes the same value to badgeCount, so the stored
     * number and badgeCount agree after each call.
     */
    fun setBadgeNumber(value: Int) {
        settings.prefs.edit {
            putInt("badgeNumber", value)
        }
        badgeCount.h(value)
    }
}
