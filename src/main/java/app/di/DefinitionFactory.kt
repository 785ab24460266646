/*
 * One Function2 class stands in for sixteen Koin definition lambdas: each companion instance fixes
 * a kind, and invoke switches on that kind to construct one object. Dependencies come from the
 * resolving Scope through get, so each must already be defined there or resolution fails. Only
 * kinds 0 and 10 also read a runtime argument from the ParametersHolder. Koin calls invoke on each
 * resolution, so how often an object is built depends on how the instance is registered.
 */
package app.di

import android.content.SharedPreferences
import androidx.work.WorkerParameters
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.NotificationSettings
import app.alarm.ui.PermissionManager
import app.alarm.ui.PreferencesHolder
import app.alarm.ui.SessionStore
import app.alarm.ui.TimestampHolder
import app.permission.PermissionViewModel
import g1.K
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.utils.NotificationType
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import support.feedback.SupportFeedbackViewModel

// Koin definition lambdas; `kind` selects which definition is built.
class DefinitionFactory(arity: Int, @JvmField val kind: Int) : Lambda<Any>(arity), Function2<Scope, org.koin.core.parameter.ParametersHolder, Any> {
    /**
     * Every instance passes arity 2, matching the Scope and ParametersHolder that invoke takes,
     * and kinds run from 0 to 15 without repeats. What is built follows from kind alone, not from
     * the field name: notificationHelperSingle, for example, yields a PermissionManager.
     */
    companion object {
        @JvmField val notificationSettingsFactory: DefinitionFactory = DefinitionFactory(2, 0)
        @JvmField val notificationHelperSingle: DefinitionFactory = DefinitionFactory(2, 1)
        @JvmField val dataRepositorySingle: DefinitionFactory = DefinitionFactory(2, 2)
        @JvmField val contactViewModel: DefinitionFactory = DefinitionFactory(2, 3)
        @JvmField val profileViewModel: DefinitionFactory = DefinitionFactory(2, 4)
        @JvmField val settingsViewModel: DefinitionFactory = DefinitionFactory(2, 5)
        @JvmField val loginViewModel: DefinitionFactory = DefinitionFactory(2, 6)
        @JvmField val alarmSettingsViewModel: DefinitionFactory = DefinitionFactory(2, 7)
        @JvmField val alarmViewModel: DefinitionFactory = DefinitionFactory(2, 8)
        @JvmField val dataViewModel: DefinitionFactory = DefinitionFactory(2, 9)
        @JvmField val assignmentViewModel: DefinitionFactory = DefinitionFactory(2, 10)
        @JvmField val permissionViewModel: DefinitionFactory = DefinitionFactory(2, 11)
        @JvmField val pinViewModel: DefinitionFactory = DefinitionFactory(2, 12)
        @JvmField val notificationViewModel: DefinitionFactory = DefinitionFactory(2, 13)
        @JvmField val arrivalViewModel: DefinitionFactory = DefinitionFactory(2, 14)
        /**
         * Kind 15 has no branch of its own. It reaches the else arm, as would any kind outside 0
         * to 14, and builds a CriticalAlertWorker from the scope's Context and WorkerParameters.
         */
        @JvmField val criticalAlertWorker: DefinitionFactory = DefinitionFactory(2, 15)
    }

    override fun invoke(p1: Scope, p2: org.koin.core.parameter.ParametersHolder): Any {
        when (this.kind) {
            0 -> {
                // component1 takes the first value handed over at resolution, such as one passed
                // through parametersOf(type), and casts it to NotificationType. Resolving this
                // definition without that argument, or with a value of another type first, fails
                // instead of building the settings.
                val type = p2.component1<NotificationType>()
                return NotificationSettings(p1.get<SharedPreferences>(), type)
            }
            // Both the manager and K receive the Android context registered when Koin was started;
            // androidContext() fails if none was supplied.
            1 -> return PermissionManager(p1.androidContext(), K(p1.androidContext()))
            2 -> return BadgeCounter(p1.get<AppSettings>())
            3 -> {
                // Resolving SessionStore into a local first changes only the order of lookups; the
                // constructor still gets the repository first, then the store.
                val sessionStore = p1.get<SessionStore>()
                return SupportFeedbackViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>(), sessionStore)
            }
            4 -> return app.navigation.ModalViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>(), p1.get<SessionStore>())
            5 -> return developer.DeveloperViewModel(p1.get<AppSettings>(), p1.get<SessionStore>(), p1.get<BadgeCounter>())
            // Unlike kind 7, this login view model also needs LoginRepository and takes no
            // AppSettings.
            6 -> return app.login.LoginViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>(), p1.get<se.callanex.larm.login.data.LoginRepository>(), p1.get<SessionStore>())
            7 -> {
                val remoteRepository = p1.get<se.callanex.larm.core.repository.RemoteRepository>()
                val sessionStore = p1.get<SessionStore>()
                return app.login2.LoginViewModel(remoteRepository, p1.get<AppSettings>(), sessionStore)
            }
            8 -> return app.ui.onboarding.AlarmViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>(), p1.get<AppSettings>(), p1.get<PreferencesHolder>())
            9 -> return app.more.MoreViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>(), p1.get<AppSettings>())
            10 -> {
                // As in kind 0, the assignment comes from the first resolution argument rather
                // than the scope, so each caller supplies the Assignment the view model is built
                // for.
                val assignment = p2.component1<Assignment>()
                return app.assignment.navigation.AssignmentViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>(), assignment, p1.get<SessionStore>())
            }
            11 -> return PermissionViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>())
            12 -> {
                val sessionStore = p1.get<SessionStore>()
                val appSettings = p1.get<AppSettings>()
                return session.PinViewModel(p1.get<se.callanex.larm.core.repository.RemoteRepository>(), appSettings, sessionStore)
            }
            13 -> return app.ui.listeners.SettingsSummaryViewModel(p1.get<PermissionManager>(), p1.get<SessionStore>())
            // This branch makes six scope lookups, and each must succeed before BannerViewModel is
            // built.
            14 -> return app.banner.BannerViewModel(p1.get<PermissionManager>(), p1.get<SessionStore>(), p1.get<AppSettings>(), p1.get<TimestampHolder>(), p1.get<banner.RemoteBannerRepository>(), p1.get<app.position.PositionRepository>())
            else -> return CriticalAlertWorker(p1.get<android.content.Context>(), p1.get<WorkerParameters>())
        }
    }
}
