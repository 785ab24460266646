package app.alarm.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.MutableStateFlow
import se.callanex.larm.core.utils.NotificationType

/**
 * Holds the application context for permission checks.
 */
class PermissionManager(val context: Context, val notificationManager: NotificationManagerCompat) {
    private val settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /** The settings of the four notification types: new, update, information and recall. */
    val primarySettings = MutableStateFlow(NotificationSettings(settings, NotificationType.New))
    val secondarySettings = MutableStateFlow(NotificationSettings(settings, NotificationType.Update))
    val tertiarySettings = MutableStateFlow(NotificationSettings(settings, NotificationType.Information))
    val quaternarySettings = MutableStateFlow(NotificationSettings(settings, NotificationType.Recall))

    /** Whether the app may override Do Not Disturb, as alarm notifications need. */
    fun hasPolicyAccess(): Boolean = context.getSystemService(NotificationManager::class.java).isNotificationPolicyAccessGranted

    fun canScheduleExactAlarms(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S || context.getSystemService(AlarmManager::class.java).canScheduleExactAlarms()

    /** Whether battery optimisation leaves the app alone, and whether its notifications are enabled. */
    fun checkAlarmPermission(): Pair<Boolean, Boolean> =
        context.getSystemService(PowerManager::class.java).isIgnoringBatteryOptimizations(context.packageName) to
            notificationManager.areNotificationsEnabled()
}
