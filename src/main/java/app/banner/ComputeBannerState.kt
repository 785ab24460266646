/*
 * Works out which permission-related message to show and writes it straight into the view model's
 * bannerState. It reads system notification policy access, the permission manager's checks and
 * group flags kept in preferences. If none of the three problems is found, it clears the banner
 * and rebuilds the remote-config banners instead. When more than one problem is found, a general
 * message pointing to settings replaces the specific ones.
 */
package app.banner

import android.app.NotificationManager
import banner.BannerMessage
import se.callanex.larm.R
import se.callanex.larm.core.utils.NotificationCategorySetting

suspend fun computeBannerState(viewModel: BannerViewModel) {

    val permissionManager = viewModel.permissionManager
    val prefs = viewModel.user.prefs

    val isNotificationPolicyAccessDenied = !permissionManager.context
        .getSystemService(NotificationManager::class.java).isNotificationPolicyAccessGranted

    // The four category settings only count when notification policy access is denied; any one set
    // to ALARM is enough.
    val isInPositionedAlertGroup = if (isNotificationPolicyAccessDenied) {

        permissionManager.primarySettings.value.getCategorySetting() == NotificationCategorySetting.ALARM
            || permissionManager.secondarySettings.value.getCategorySetting() == NotificationCategorySetting.ALARM
            || permissionManager.tertiarySettings.value.getCategorySetting() == NotificationCategorySetting.ALARM
            || permissionManager.quaternarySettings.value.getCategorySetting() == NotificationCategorySetting.ALARM

    } else { false }


    val isEDNDPrioritySettingOff = !permissionManager.hasPolicyAccess()

    val isScheduleExactAlarmsBlocked = !permissionManager.canScheduleExactAlarms()
    val (isIgnoringBatteryOptimizations, _) = permissionManager.checkAlarmPermission()
    // True only when exact alarms are blocked or battery optimizations are not ignored, and the
    // user belongs to either alert group.
    val errorAlarmIcon = when {
        isScheduleExactAlarmsBlocked || !isIgnoringBatteryOptimizations ->
            prefs.getBoolean("isInPositionedAlertGroup", false) || prefs.getBoolean("isInHavePositionAlertGroup", false)

        else -> false
    }

    val isInErrorGroup = when {
        !errorAlarmIcon -> false
        prefs.getBoolean("isActiveInPositionedAlertGroup", false) -> true
        // Users active only in the have-position group are flagged only while no saved position
        // stands in for their live one.
        !prefs.getBoolean("isActiveInHavePositionAlertGroup", false) -> false
        else -> {
            !viewModel.positionRepository.hasStoredPosition()
        }
    }

    // With no problem left, the remote-config banners get their turn again.
    if (!(isInPositionedAlertGroup || isInErrorGroup || isEDNDPrioritySettingOff)) {
        viewModel.bannerState.value = null
        viewModel.refreshBanners()
        return
    }

    // The count uses errorAlarmIcon, not isInErrorGroup. For example, with policy access off and
    // errorAlarmIcon true but a stored position present, the count is 2 and the general message is
    // shown.
    val counter =
        listOf(isInPositionedAlertGroup, errorAlarmIcon, isEDNDPrioritySettingOff).count { it }

    // Order sets priority when only one problem counts: positioned alert group, then error group,
    // then policy access.
    viewModel.bannerState.value = when {
        counter > 1 -> BannerMessage(R.string.almost_there, R.string.settings)
        isInPositionedAlertGroup -> BannerMessage(R.string.low_battery, R.string.battery_settings)
        isInErrorGroup -> BannerMessage(
            R.string.issue_with_battery_optimization,
            R.string.button_fix
        )

        isEDNDPrioritySettingOff -> BannerMessage(
            R.string.notification_policy_access_issue,
            R.string.grant_permission_e_n_d_n_d_pri_set
        )

        else -> null
    }
}
