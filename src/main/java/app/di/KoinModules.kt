/*
 * Builds the app's Koin dependency graph as four modules: network clients and repositories, stored
 * settings with domain services, view models, and a background worker. Each definition passes its
 * Koin scope (this) and the caller's parameters (it) to a helper in ServiceDefinitions,
 * DefinitionFactory or ViewModelFactory. It then casts the result to the declared type, so a
 * mismatch shows up as a ClassCastException only when that type is first resolved, not at build
 * time. Singles are built once per Koin container on first request and then shared. Factories
 * build a new object for every injection.
 */
package app.di

import app.web.AlarmRepository
import android.content.SharedPreferences
import app.api.DistanceApi
import app.api.LarmApi
import app.api.TokenApi
import assignment.reject.AcceptAssignmentUseCase
import assignment.reject.AcknowledgeRecallUseCase
import assignment.reject.AssignmentDependencies
import assignment.reject.LocationDependencies
import assignment.reject.RejectAssignmentUseCase
import app.assignments.AssignmentsViewModel
import auth.AuthInterceptor
import banner.RemoteBannerRepository
import app.banner.BannerViewModel
import app.chat.MessagePoller
import app.chat.SendMessageUseCase
import app.network.ApiClientFactory
import app.chat.ui.ChatViewModel
import developer.DeveloperViewModel
import map.state.LocationSettingsViewModel
import app.login2.LoginViewModel
import app.navigation.ModalViewModel
import app.more.MoreViewModel
import app.assignment.navigation.AssignmentViewModel
import okhttp3.OkHttpClient
import app.ui.onboarding.AlarmViewModel
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.permission.PermissionViewModel
import session.PinViewModel
import app.position.PositionRepository
import app.prefs.PreferencesStore
import alerts.ProfileViewModel
import se.callanex.larm.assignment.data.AssignmentsRepository
import se.callanex.larm.chat.data.ChatRepository
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import se.callanex.larm.login.data.LoginRepository
import se.callanex.larm.login.data.SSOApi
import app.ui.listeners.SettingsSummaryViewModel
import app.login.LoginViewModel as SignInViewModel
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.NetworkLostHolder
import app.alarm.ui.NotificationSettings
import app.alarm.ui.PermissionManager
import app.alarm.ui.PreferencesHolder
import app.alarm.ui.SessionStore
import app.alarm.ui.TimestampHolder
import support.feedback.SupportFeedbackViewModel
import work.WorkerBinding

/**
 * Nothing here is registered until these modules are loaded into Koin at startup. Because Koin
 * resolves definitions lazily, a helper in one module can look up types defined in another, as
 * long as all of them are loaded into the same container.
 */
object KoinModules {

    /**
     * Every definition here is a single, so each client, API and repository is created once and
     * shared for the lifetime of the container.
     */
    val networkModule = module {
        single<AuthInterceptor> { ServiceDefinitions.deviceAuthenticator(this, it) as AuthInterceptor }
        single<SSOApi> { ServiceDefinitions.ssoApi(this, it) as SSOApi }
        single<OkHttpClient> { ServiceDefinitions.authOkHttpClient(this, it) as OkHttpClient }
        single<LarmApi> { ServiceDefinitions.callaNexApi(this, it) as LarmApi }
        single<DistanceApi> { ServiceDefinitions.mapsApi(this, it) as DistanceApi }
        // This line gives no type argument, so Koin registers the type inferred from the cast,
        // larm.repository.AssignmentRepository. That key is separate from the
        // AssignmentsRepository registered in sosDesignModule, so each injection site gets only
        // the exact type it asks for.
        single { ServiceDefinitions.mainRepository(this, it) as larm.repository.AssignmentRepository }
        single<LoginRepository> { ServiceDefinitions.loginRepository(this, it) as LoginRepository }
        single<TokenApi> { ServiceDefinitions.authApi(this, it) as TokenApi }
        single<RemoteBannerRepository> { ServiceDefinitions.firebaseDatabase(this, it) as RemoteBannerRepository }
        single<PositionRepository> { ServiceDefinitions.positionRepository(this, it) as PositionRepository }
    }

    val sosDesignModule = module {
        // The map_settings qualifier means only lookups that pass named("map_settings") reach this
        // store. An unqualified PreferencesStore request would not resolve to it.
        single<PreferencesStore>(named("map_settings")) { ServiceDefinitions.preferencesFactory(this, it) as PreferencesStore }
        single<SessionStore> { ServiceDefinitions.userPreferences(this, it) as SessionStore }
        single<SharedPreferences> { ServiceDefinitions.settingsPreferences(this, it) as SharedPreferences }
        single<AppSettings> { ServiceDefinitions.preferencesStore(this, it) as AppSettings }
        single<PreferencesHolder> { ServiceDefinitions.savedCredentials(this, it) as PreferencesHolder }
        // A bare String needs a qualifier to be told apart from any other String, so consumers
        // must request named("deviceId"). As a single, the value is computed once and reused.
        single(named("deviceId")) { ServiceDefinitions.deviceIdProvider(this, it) as String }
        // Unlike the definitions around it, this is a factory, so every injection receives a fresh
        // NotificationSettings object instead of a shared one.
        factory<NotificationSettings> { DefinitionFactory.notificationSettingsFactory(this, it) as NotificationSettings }
        single<PermissionManager> { DefinitionFactory.notificationHelperSingle(this, it) as PermissionManager }
        single<BadgeCounter> { DefinitionFactory.dataRepositorySingle(this, it) as BadgeCounter }
        single<TimestampHolder> { ServiceDefinitions.connectivityMonitor(this, it) as TimestampHolder }
        single<NetworkLostHolder> { ServiceDefinitions.authStore(this, it) as NetworkLostHolder }
        single<AlarmRepository> { ServiceDefinitions.webViewHolder(this, it) as AlarmRepository }
        single<ApiClientFactory> { ServiceDefinitions.httpClientHolder(this, it) as ApiClientFactory }
        single<com.google.android.gms.internal.location.a_2> { ServiceDefinitions.googleLocationClient(this, it) as com.google.android.gms.internal.location.a_2 }
        single<AssignmentsRepository> { ServiceDefinitions.assignmentsRepository(this, it) as AssignmentsRepository }
        single<AssignmentDependencies> { ServiceDefinitions.assignmentsService(this, it) as AssignmentDependencies }
        single<AcceptAssignmentUseCase> { ServiceDefinitions.assignmentsSync(this, it) as AcceptAssignmentUseCase }
        single<AcknowledgeRecallUseCase> { ServiceDefinitions.assignmentsQueries(this, it) as AcknowledgeRecallUseCase }
        single<RejectAssignmentUseCase> { ServiceDefinitions.assignmentsNotifier(this, it) as RejectAssignmentUseCase }
        single<LocationDependencies> { ServiceDefinitions.locationRepository(this, it) as LocationDependencies }
        single<ChatRepository> { ServiceDefinitions.chatRepository(this, it) as ChatRepository }
        single<MessagePoller> { ServiceDefinitions.chatSocketService(this, it) as MessagePoller }
        single<SendMessageUseCase> { ServiceDefinitions.chatMessagesService(this, it) as SendMessageUseCase }
    }


    /**
     * All view models are factories, so each request yields a new instance and its lifetime is
     * left to whoever holds it.
     */
    val viewModels = module {
        factory<LoginViewModel> { DefinitionFactory.alarmSettingsViewModel(this, it) as LoginViewModel }
        factory<AlarmViewModel> { DefinitionFactory.alarmViewModel(this, it) as AlarmViewModel }
        factory<MoreViewModel> {
            DefinitionFactory.dataViewModel(this, it) as MoreViewModel
        }
        // Only the four definitions built through ViewModelFactory (this one,
        // AssignmentsViewModel, ChatViewModel and LocationSettingsViewModel) chain
        // onOptions(null). The DefinitionFactory ones do not, so keep that split when adding
        // entries.
        factory<ProfileViewModel> { ViewModelFactory.profileViewModel(this, it) as ProfileViewModel }.onOptions(null)
        factory<AssignmentViewModel> {
            DefinitionFactory.assignmentViewModel(this, it) as AssignmentViewModel
        }
        factory<PermissionViewModel> {
            DefinitionFactory.permissionViewModel(this, it) as PermissionViewModel
        }
        factory<PinViewModel> { DefinitionFactory.pinViewModel(this, it) as PinViewModel }
        factory<SettingsSummaryViewModel> { DefinitionFactory.notificationViewModel(this, it) as SettingsSummaryViewModel }
        factory<BannerViewModel> { DefinitionFactory.arrivalViewModel(this, it) as BannerViewModel }
        factory<SupportFeedbackViewModel> { DefinitionFactory.contactViewModel(this, it) as SupportFeedbackViewModel }
        factory<ModalViewModel> { DefinitionFactory.profileViewModel(this, it) as ModalViewModel }
        factory<DeveloperViewModel> { DefinitionFactory.settingsViewModel(this, it) as DeveloperViewModel }
        // SignInViewModel is an import alias for app.login.LoginViewModel. It is a different class
        // from the app.login2.LoginViewModel registered above, so both can be injected by type
        // without a clash.
        factory<SignInViewModel> { DefinitionFactory.loginViewModel(this, it) as SignInViewModel }
        factory<AssignmentsViewModel> { ViewModelFactory.assignmentsViewModel(this, it) as AssignmentsViewModel }.onOptions(null)
        factory<ChatViewModel> { ViewModelFactory.chatViewModel(this, it) as ChatViewModel }.onOptions(null)
        factory<LocationSettingsViewModel> { ViewModelFactory.locationPermissionViewModel(this, it) as LocationSettingsViewModel }.onOptions(null)
    }


    val worker = module {
        // The named<CriticalAlertWorker>() qualifier keys this definition by the worker class. The
        // trailing bind also registers it under WorkerBinding, so Koin can return it among all
        // WorkerBinding definitions. Being a factory, each lookup constructs a new
        // CriticalAlertWorker.
        factory(named<CriticalAlertWorker>()) {
            DefinitionFactory.criticalAlertWorker(this, it) as CriticalAlertWorker
        } bind WorkerBinding::class
    }
}
