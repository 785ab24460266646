/*
 * Registers the app's Koin singletons by handing each shared ServiceDefinitions instance to
 * single(), cast to the type its branch returns. Koin resolves dependencies only when a value is
 * first requested, so a definition can depend on one declared further down. The first call builds
 * the object and keeps it for later calls. Two bindings carry qualifiers, "map_settings" and
 * "deviceId", and consumers must ask with the same qualifier to reach them. The Gson converter
 * defined here is the only one used by every Retrofit service built in ServiceDefinitions.
 */
package app.di

import android.content.SharedPreferences
import app.alarm.ui.AppSettings
import app.alarm.ui.NetworkLostHolder
import app.alarm.ui.PreferencesHolder
import app.alarm.ui.SessionStore
import app.alarm.ui.TimestampHolder
import app.api.DistanceApi
import app.api.LarmApi
import app.api.TokenApi
import banner.RemoteBannerRepository
import app.chat.MessagePoller
import app.chat.SendMessageUseCase
import app.network.ApiClientFactory
import app.position.PositionRepository
import app.prefs.PreferencesStore
import app.web.AlarmRepository
import assignment.reject.AcceptAssignmentUseCase
import assignment.reject.AcknowledgeRecallUseCase
import assignment.reject.AssignmentDependencies
import assignment.reject.LocationDependencies
import assignment.reject.RejectAssignmentUseCase
import auth.AuthInterceptor
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.gson.GsonBuilder
import com.google.gson.i
import larm.repository.AssignmentRepository
import okhttp3.OkHttpClient
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory
import se.callanex.larm.assignment.data.AssignmentsRepository
import se.callanex.larm.chat.data.ChatRepository
import se.callanex.larm.login.data.LoginRepository
import se.callanex.larm.login.data.SSOApi

object AppModules {
    /**
     * Built once when AppModules loads and shared by all Retrofit builders, so every API uses the
     * same Gson setup.
     */
    @JvmField
    val gsonConverterFactory: GsonConverterFactory = GsonConverterFactory.create(GsonBuilder().apply { i = true }.create())

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val appModule: Module = module {
        single(definition = ServiceDefinitions.positionRepository as Definition<PositionRepository>)
        single(definition = ServiceDefinitions.deviceAuthenticator as Definition<AuthInterceptor>)
        single(definition = ServiceDefinitions.ssoApi as Definition<SSOApi>)
        // The only unqualified OkHttpClient, which carries the AuthInterceptor. Branches 4, 5 and
        // 8 get this client, so the main, maps and token APIs all send their requests through that
        // interceptor.
        single(definition = ServiceDefinitions.authOkHttpClient as Definition<OkHttpClient>)
        single(definition = ServiceDefinitions.callaNexApi as Definition<LarmApi>)
        single(definition = ServiceDefinitions.mapsApi as Definition<DistanceApi>)
        single(definition = ServiceDefinitions.mainRepository as Definition<AssignmentRepository>)
        single(definition = ServiceDefinitions.loginRepository as Definition<LoginRepository>)
        single(definition = ServiceDefinitions.authApi as Definition<TokenApi>)
        single(definition = ServiceDefinitions.firebaseDatabase as Definition<RemoteBannerRepository>)
        single(definition = ServiceDefinitions.connectivityMonitor as Definition<TimestampHolder>)
        single(definition = ServiceDefinitions.authStore as Definition<NetworkLostHolder>)
        single(definition = ServiceDefinitions.webViewHolder as Definition<AlarmRepository>)
        single(definition = ServiceDefinitions.httpClientHolder as Definition<ApiClientFactory>)
        single(definition = ServiceDefinitions.googleLocationClient as Definition<FusedLocationProviderClient>)
        single(definition = ServiceDefinitions.assignmentsRepository as Definition<AssignmentsRepository>)
        single(definition = ServiceDefinitions.assignmentsService as Definition<AssignmentDependencies>)
        single(definition = ServiceDefinitions.assignmentsSync as Definition<AcceptAssignmentUseCase>)
        single(definition = ServiceDefinitions.assignmentsQueries as Definition<AcknowledgeRecallUseCase>)
        single(definition = ServiceDefinitions.assignmentsNotifier as Definition<RejectAssignmentUseCase>)
        // Qualified binding: PositionRepository asks for PreferencesStore with
        // named("map_settings"), and an unqualified get would not find it.
        single(named("map_settings"), definition = ServiceDefinitions.preferencesFactory as Definition<PreferencesStore>)
        single(definition = ServiceDefinitions.locationRepository as Definition<LocationDependencies>)
        single(definition = ServiceDefinitions.chatRepository as Definition<ChatRepository>)
        single(definition = ServiceDefinitions.chatSocketService as Definition<MessagePoller>)
        single(definition = ServiceDefinitions.chatMessagesService as Definition<SendMessageUseCase>)
        single(definition = ServiceDefinitions.userPreferences as Definition<SessionStore>)
        // The only unqualified SharedPreferences, backed by the "settings" file. AppSettings gets
        // this one; the "user" and "savedCredentials" files are opened inside their own
        // definitions.
        single(definition = ServiceDefinitions.settingsPreferences as Definition<SharedPreferences>)
        single(definition = ServiceDefinitions.preferencesStore as Definition<AppSettings>)
        single(definition = ServiceDefinitions.savedCredentials as Definition<PreferencesHolder>)
        // The device id is a plain String, so it is bound under a qualifier. AuthInterceptor and
        // AssignmentRepository fetch it with named("deviceId").
        single(named("deviceId"), definition = ServiceDefinitions.deviceIdProvider as Definition<String>)
    }
}
