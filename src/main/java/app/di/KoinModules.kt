package app.di

import alarm.AlarmRepository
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
import client.ApiClientFactory
import app.chat.ui.ChatViewModel
import developer.DeveloperViewModel
import map.state.LocationSettingsViewModel
import login.LoginViewModel
import app.navigation.ModalViewModel
import app.more.MoreViewModel
import app.assignment.navigation.AssignmentViewModel
import okhttp3.OkHttpClient
import app.ui.onboarding.AlarmViewModel
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import permission.PermissionViewModel
import pin.PinViewModel
import app.position.PositionRepository
import preferences.PreferencesStore
import alerts.ProfileViewModel
import se.callanex.larm.assignment.data.AssignmentsRepository
import se.callanex.larm.chat.data.ChatRepository
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import se.callanex.larm.login.data.LoginRepository
import se.callanex.larm.login.data.SSOApi
import app.ui.listeners.SettingsSummaryViewModel
import signin.SignInViewModel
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

object KoinModules {

    /**
     * Definitions resolve lazily when first requested, so the order of lines here does not matter.
     * A type that no loaded module provides fails only at that first `get()`, not at startup.
     */
    val networkModule = module {
        single<AuthInterceptor> { ServiceDefinitions.deviceAuthenticator() }
        single<SSOApi> { ServiceDefinitions.ssoApi(get(), get()) }
        // As a single, one OkHttpClient and its interceptor are shared by every consumer.
        single<OkHttpClient> { ServiceDefinitions.authOkHttpClient(get()) }
        single<LarmApi> { ServiceDefinitions.callaNexApi() }
        single<DistanceApi> { ServiceDefinitions.mapsApi() }
        // No explicit type is given, so this registers under the concrete return type of
        // `mainRepository`. A request for an interface it implements will not match.
        single { ServiceDefinitions.mainRepository(get()) }
        single<LoginRepository> { ServiceDefinitions.loginRepository(get(), get(), get()) }
        single<TokenApi> { ServiceDefinitions.authApi() }
        single<RemoteBannerRepository> { ServiceDefinitions.firebaseDatabase() }
        single<PositionRepository> { ServiceDefinitions.mapSettingsStore(get()) }
    }

    val sosDesignModule = module {
        // This store is registered only under the "map_settings" qualifier. A plain
        // `get<PreferencesStore>()` will not find it, so consumers must pass the same
        // `named("map_settings")`.
        single<PreferencesStore>(named("map_settings")) { ServiceDefinitions.preferencesFactory() }
        single<SessionStore> { ServiceDefinitions.userPreferences(get()) }
        single<SharedPreferences> { ServiceDefinitions.settingsPreferences(get()) }
        single<AppSettings> { ServiceDefinitions.preferencesStore(get()) }
        single<PreferencesHolder> { ServiceDefinitions.savedCredentials(get()) }
        // The bound type comes from `deviceIdProvider`'s return type. Callers need both that type
        // and the "deviceId" qualifier.
        single(named("deviceId")) { ServiceDefinitions.deviceIdProvider(get()) }
        // This is a factory, not a single, so each injection point gets its own
        // NotificationSettings and they share no state.
        factory<NotificationSettings> { DefinitionFactory.notificationSettingsFactory(get()) }
        single<PermissionManager> { DefinitionFactory.notificationHelperSingle(get()) }
        single<BadgeCounter> { DefinitionFactory.dataRepositorySingle(get()) }
        single<TimestampHolder> { ServiceDefinitions.connectivityMonitor(get()) }
        single<NetworkLostHolder> { ServiceDefinitions.authStore(get(), get()) }
        single<AlarmRepository> { ServiceDefinitions.webViewHolder() }
        single<ApiClientFactory> { ServiceDefinitions.httpClientHolder(get(), get()) }
        single<com.google.android.gms.internal.location.a_2> { ServiceDefinitions.googleLocationClient(get(), get()) }
        single<AssignmentsRepository> { ServiceDefinitions.assignmentsRepository(get()) }
        single<AssignmentDependencies> { ServiceDefinitions.assignmentsService(get(), get()) }
        single<AcceptAssignmentUseCase> { ServiceDefinitions.assignmentsSync(get(), get()) }
        single<AcknowledgeRecallUseCase> { ServiceDefinitions.assignmentsQueries(get()) }
        single<RejectAssignmentUseCase> { ServiceDefinitions.assignmentsNotifier(get(), get()) }
        single<LocationDependencies> { ServiceDefinitions.locationRepository(get(), get()) }
        single<ChatRepository> { ServiceDefinitions.chatRepository(get(), get()) }
        single<MessagePoller> { ServiceDefinitions.chatSocketService(get(), get()) }
        single<SendMessageUseCase> { ServiceDefinitions.chatMessagesService(get(), get()) }
    }


    /**
     * All ViewModels are factories, so every `get()` creates a new instance. Keeping one alive
     * across configuration changes is the caller's job.
     */
    val viewModels = module {
        factory<LoginViewModel> { DefinitionFactory.alarmSettingsViewModel(get(), get(), get(), get()) }
        factory<AlarmViewModel> { DefinitionFactory.alarmViewModel(get(), get(), get()) }
        factory<MoreViewModel> {
            DefinitionFactory.dataViewModel(get(), get(), get(), get(), get(), get(), get())
        }
        factory<ProfileViewModel> { ViewModelFactory.profileViewModel(get(), get(), get(), get(), get()) }.onOptions(null)
        factory<AssignmentViewModel> {
            DefinitionFactory.assignmentViewModel(get(), get(), get(), get(), get())
        }
        factory<PermissionViewModel> {
            DefinitionFactory.permissionViewModel(
                get(),
                get(),
                get()
            )
        }
        factory<PinViewModel> { DefinitionFactory.pinViewModel(get(), get(), get()) }
        factory<SettingsSummaryViewModel> { DefinitionFactory.notificationViewModel(get()) }
        factory<BannerViewModel> { DefinitionFactory.arrivalViewModel(get()) }
        factory<SupportFeedbackViewModel> { DefinitionFactory.contactViewModel(get()) }
        factory<ModalViewModel> { DefinitionFactory.profileViewModel(get(), get()) }
        factory<DeveloperViewModel> { DefinitionFactory.settingsViewModel(get()) }
        factory<SignInViewModel> { DefinitionFactory.loginViewModel(get(), get(), get(), get(), get()) }
        factory<AssignmentsViewModel> { ViewModelFactory.assignmentsViewModel(get(), get(), get()) }.onOptions(null)
        factory<ChatViewModel> { ViewModelFactory.chatViewModel(get(), get(), get(), get(), get()) }.onOptions(null)
        factory<LocationSettingsViewModel> { ViewModelFactory.locationPermissionViewModel(get()) }.onOptions(null)
    }


    val worker = module {
        // Each request builds a new worker, so no worker state outlives one run. The definition is
        // keyed by a qualifier made from CriticalAlertWorker. `bind` also registers it under
        // WorkerBinding, so code that only knows that type can resolve it.
        factory(named<CriticalAlertWorker>()) {
            DefinitionFactory.criticalAlertWorker(get(), get(), get())
        } bind WorkerBinding::class
    }
}
