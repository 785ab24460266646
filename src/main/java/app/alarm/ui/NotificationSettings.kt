/*
 * Reads the preferences of one notification type. The type picks the key the category is stored
 * under, whether the type is high priority (only New is), and the default category, which is ALARM
 * for New and ON for the rest. Each call reads the preferences again, so later writes are seen
 * without building a new object.
 */
package app.alarm.ui

import android.content.SharedPreferences
import se.callanex.larm.core.utils.NotificationCategorySetting
import se.callanex.larm.core.utils.NotificationType

class NotificationSettings(
    private val pref: SharedPreferences,
    type: NotificationType
) {

    private val key: String = when (type) {
        NotificationType.New -> "newAssignment"
        NotificationType.Update -> "updates"
        NotificationType.Information -> "information"
        NotificationType.Recall -> "recall"
    }
    val isHighPriority: Boolean = when (type) {
        NotificationType.New -> true
        NotificationType.Update -> false
        NotificationType.Information -> false
        NotificationType.Recall -> false
    }
    private val defaultValue: String = when (type) {
        NotificationType.New -> NotificationCategorySetting.ALARM.toString()
        NotificationType.Update -> NotificationCategorySetting.ON.toString()
        NotificationType.Information -> NotificationCategorySetting.ON.toString()
        NotificationType.Recall -> NotificationCategorySetting.ON.toString()
    }

    /**
     * The critical alert's own settings of this type are stored in [preferences] under a name
     * plus [keySuffix] ("light", "vibration", "repeat"); the alert repeats by default for the
     * high-priority type.
     */
    val preferences: SharedPreferences get() = pref
    val keySuffix: String get() = key
    val defaultRepeat: Boolean get() = isHighPriority

    /**
     * Stored under "highVolume" plus the key, for example highVolumenewAssignment for New; it is
     * on when never set.
     */
    fun isHighVolumeEnabled(): Boolean {
        return pref.getBoolean("highVolume$key", true)
    }


    /**
     * An absent value gives the type's default; a stored string that names no constant makes
     * valueOf throw IllegalArgumentException.
     */
    fun getCategorySetting(): NotificationCategorySetting {
        val name = pref.getString(key, defaultValue)
        return NotificationCategorySetting.valueOf(name!!)
    }

}
