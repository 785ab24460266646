package app.alarm.ui

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.MutableStateFlow
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.core.utils.NotificationType
import taskawait.TaskAwaiter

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

    /**
     * Whether the device's location settings suit a precise location request; when they do not,
     * the IntentSender that asks the user to change them, if the settings client offers one.
     */
    suspend fun checkLocationSettings(): Pair<Boolean, IntentSender?> {
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000).build()).build()
        return try {
            TaskAwaiter.await(LocationServices.getSettingsClient(context).checkLocationSettings(request))
            true to null
        } catch (e: ResolvableApiException) {
            false to e.resolution.intentSender
        } catch (e: ApiException) {
            false to null
        }
    }

    /** Whether location access is granted, as last checked by the profile screen. */
    val locationPermissionGranted = MutableStateFlow(isLocationPermissionGranted())

    /** An alert group handed on to the profile, which shows it; null: none. */
    val flowHolder = MutableStateFlow<AlertGroupResponse?>(null)

    fun isLocationPermissionGranted(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION) ||
        granted(Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Location access also while the app is in the background ("Allow all the time"). */
    fun hasBackgroundLocation(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    } else {
        isLocationPermissionGranted()
    }

    private fun granted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
