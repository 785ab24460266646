/*
 * Produces, per index, a value tied to the target: the target itself cast to its screen type, an
 * object resolved from its Koin scope, its host activity, or, for 12, a camera update centred on a
 * LatLng. Each call to invoke re-evaluates its branch, so Koin lookups and activity access happen
 * at call time, not at construction.
 */
package app.ui.onboarding

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import app.alarm.ui.AppSettings
import app.alarm.ui.PermissionManager
import app.alarm.ui.SessionStore
import maps.CameraStates
import maps.updatePosition
import org.koin.android.ext.android.getKoinScope
import app.web.AlarmRepository
import se.callanex.larm.assignment.ui.AssignmentsFragment
import se.callanex.larm.assignment.ui.archive.ArchiveFragment
import se.callanex.larm.assignment.ui.denial.DenyAssignmentFragment
import se.callanex.larm.chat.ui.ChatFragment
import se.callanex.larm.core.utils.PushNotificationNavigatorFragment
import se.callanex.larm.criticalAlert.ui.CriticalAlertNotificationsFragment
import se.callanex.larm.login.ui.webview.WebViewActivity
import se.callanex.larm.settings.ui.location.LocationSettingsFragment
import se.callanex.larm.ui.assignmentDetail.MapsFragment
import se.callanex.larm.ui.demo.DemoLoginFragment
import se.callanex.larm.ui.developerMode.DeveloperFragment
import se.callanex.larm.ui.developerMode.MockAssignmentFragment
import se.callanex.larm.ui.developerMode.TokenInfoFragment
import se.callanex.larm.ui.onBoarding.LocationOnBoardingFragment
import se.callanex.larm.ui.onBoarding.NotificationsFragment
import se.callanex.larm.ui.settings.SettingsSummaryFragment
import se.callanex.larm.ui.settings.ThemeSettingsFragment
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment

/**
 * Supplier shared by several screens; [index] selects which value is produced for [target].
 */
class TaggedSupplier(
    val index: Int,
    val target: Any,
) : Function0<Any?> {
    /** The screen the supplier was made for (ViewModelResolver reads it as the view models' owner). */
    val fragment: Any get() = target

    /**
     * The target must have the type listed for its index, or the cast throws ClassCastException.
     */
    override fun invoke(): Any? = when (index) {
        0 -> target as LocationOnBoardingFragment
        1 -> target as NotificationsFragment
        2 -> target as ChatFragment
        3 -> target as SettingsSummaryFragment
        // Koin get with no qualifier or parameters returns the AppSettings definition from this
        // fragment's scope.
        4 -> (target as ThemeSettingsFragment).getKoinScope().get(AppSettings::class, null, null)
        5 -> target as SupportFeedbackFormFragment
        6 -> (target as PushNotificationNavigatorFragment).getKoinScope().get(SessionStore::class, null, null)
        7 -> target as CriticalAlertNotificationsFragment
        8 -> (target as WebViewActivity).getKoinScope().get(AlarmRepository::class, null, null)
        9 -> target as LocationSettingsFragment
        // requireActivity throws IllegalStateException if the fragment is not attached when invoke
        // runs.
        10 -> (target as AssignmentsFragment).requireActivity()
        11 -> (target as ArchiveFragment).requireActivity()
        12 -> {
            val cameraUpdate = CameraStates.create()
            // For example, a target LatLng(59.3, 18.0) gives a camera position there at zoom 13
            // with tilt and bearing 0, and the object from create is returned after
            // updatePosition.
            cameraUpdate.updatePosition(CameraPosition(target as LatLng, 13f, 0f, 0f))
            cameraUpdate
        }
        13 -> (target as DenyAssignmentFragment).requireActivity()
        14 -> (target as MapsFragment).getKoinScope().get(PermissionManager::class, null, null)
        15 -> target as DemoLoginFragment
        16 -> (target as DeveloperFragment).requireActivity()
        // Every index not listed, including negatives and 18 and above, reaches the
        // TokenInfoFragment branch below.
        17 -> (target as MockAssignmentFragment).requireActivity()
        else -> (target as TokenInfoFragment).requireActivity()
    }
}
