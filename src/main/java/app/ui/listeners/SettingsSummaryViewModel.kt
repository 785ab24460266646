/*
 * Computes the settings summary once, when the view model is created, and publishes it through
 * liveData. buildState reads DND policy access, location permission, background location,
 * notification enablement and two alert-group preferences, then maps each check to a pair of
 * resource ids and also to one combined verdict. Since buildState is called only from init,
 * permission changes made later are not reflected until a new instance is created.
 */
package app.ui.listeners

import android.app.NotificationManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.alarm.ui.PermissionManager
import app.alarm.ui.SessionStore

class SettingsSummaryViewModel(val permissionManager: PermissionManager,
                               val user: SessionStore): ViewModel()
    {
        /**
         * Holds the single state set by init; it starts empty, so observers see nothing until the
         * launched coroutine has run.
         */
        val liveData = MutableLiveData<SettingsSummaryState>()

        /**
         * Read once at construction and true when the user is in either alert group; buildState
         * rereads the same preferences itself instead of using this value.
         */
        val inPositionedAlertGroup =
            (user.prefs.getBoolean("isInPositionedAlertGroup", false) ||
             user.prefs.getBoolean("isInHavePositionAlertGroup", false))

        init
        {
            // viewModelScope runs on the main thread, which is why the value can be assigned
            // directly rather than posted.
            viewModelScope.launch {
                liveData.value = buildState()
            }
        }

        // The numbers below are drawable, string and color resource ids
        private suspend fun buildState(): SettingsSummaryState
        {
            val notificationManager =
                permissionManager.context.getSystemService(NotificationManager::class.java)

            val dndPermissionEnabled = notificationManager.isNotificationPolicyAccessGranted

            val locationPermissionEnabled = permissionManager.isLocationPermissionGranted()
            val notificationServiceEnabled = permissionManager.notificationManager.areNotificationsEnabled()

            val backgroundPermission =
                permissionManager.hasBackgroundLocation()

            // True when background location is granted or when the user is in neither alert group.
            // Example: background denied and in the positioned group gives false; background
            // denied and in no group gives true.
            val isInPositionedOrHavePositionAlert = backgroundPermission ||
                (!user.prefs.getBoolean("isInPositionedAlertGroup", false) &&
                 !user.prefs.getBoolean("isInHavePositionAlertGroup", false))

            // Drawable 2131165417 is used for a passed check and 2131165416 for a failed one, and
            // the same pair is reused for every row.
            val dndIcon = if (dndPermissionEnabled) { 2131165417 }
                          else                      { 2131165416 }
            val dndText = if (dndPermissionEnabled) { 2131951801 }
                          else                      { 2131951800 }

            val locationPermissionIcon = if (locationPermissionEnabled) { 2131165417 }
                                         else                           { 2131165416 }

            // From Android 10 (Q) onward a different pair of location strings is shown.
            val locationPermissionText = if (Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q)
            {
                if (locationPermissionEnabled) { 2131951904 } else
                                               { 2131951903 }
            }
            else
            {
                if (locationPermissionEnabled) { 2131951907 } else
                                               { 2131951906 }
            }

            val locationServiceIcon = if (isInPositionedOrHavePositionAlert) { 2131165417 }
                                      else                                   { 2131165416 }

            val locationServiceText = if (isInPositionedOrHavePositionAlert) { 2131951910 }
                                      else                                   { 2131951909 }

            val notificationIcon = if (notificationServiceEnabled) { 2131165417 }
                                   else                            { 2131165416 }

            val notificationText = if (notificationServiceEnabled) { 2131952173 }
                                   else                            { 2131952172 }

            // Needs DND access and notifications, plus either location permission with the
            // position check or membership in neither alert group. Example: DND and notifications
            // on, in no group, location denied gives true.
            val settingsAreFine = dndPermissionEnabled &&
                    ((locationPermissionEnabled && isInPositionedOrHavePositionAlert) ||
                     !(user.prefs.getBoolean("isInPositionedAlertGroup", false) ||
                       user.prefs.getBoolean("isInHavePositionAlertGroup", false))) &&
                    notificationServiceEnabled

            val summaryColor = if (settingsAreFine) { 2131034236 }
                               else                 { 2131034912 }

            val summaryIcon = if (settingsAreFine){ 2131165418 }
                              else                { 2131165419 }

            // On failure the list is a header id, then one line per failing check, then a footer
            // id.
            val summaryText = if (settingsAreFine) { listOf(2131951665) }
                              else { buildList {
                                        add(2131951666)

                                        if (dndPermissionEnabled.not())
                                            add(2131952230)

                                        // Location lines are added only for alert-group members,
                                        // matching the second clause of settingsAreFine. Example:
                                        // in a group with permission granted but no background
                                        // location, a line is still added.
                                        if (!locationPermissionEnabled ||
                                            !isInPositionedOrHavePositionAlert)
                                        {
                                            if (user.prefs.getBoolean("isInPositionedAlertGroup", false) ||
                                                user.prefs.getBoolean("isInHavePositionAlertGroup", false))
                                            {
                                                if (Build.VERSION.SDK_INT >=
                                                    Build.VERSION_CODES.Q)
                                                    add(2131952232)
                                                else
                                                    add(2131952231)
                                            }
                                        }

                                        if (!notificationServiceEnabled)
                                            add(2131952233)

                                        add(2131951667)
                                      } }

            return SettingsSummaryState(
                dndIcon,
                dndText,
                locationPermissionIcon,
                locationPermissionText,
                locationServiceIcon,
                locationServiceText,
                notificationIcon,
                notificationText,
                summaryColor,
                summaryIcon,
                summaryText)
        }
    }
