package app.alarm.ui

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Holds the application context for permission checks.
 */
class PermissionManager(val context: Context, val notificationManager: NotificationManagerCompat)
