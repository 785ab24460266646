/*
 * Holds every Koin singleton factory of the app module in one class, and the index passed at
 * construction picks which branch of invoke runs. A branch pulls its dependencies from the scope
 * with get, which in turn runs their branches on first use. It then constructs and returns the
 * object. Building AssignmentRepository (6) runs LarmApi (4), the authenticated OkHttpClient (3),
 * AuthInterceptor (1), SessionStore (25), AppSettings (27) and the "settings" SharedPreferences
 * (26). AuthInterceptor needs LoginRepository (7), whose SSOApi (2) has its own interceptor-free
 * client, so resolving them forms no cycle. The companion creates the thirty instances that
 * AppModules registers.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.webkit.WebView
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.NetworkLostHolder
import app.alarm.ui.PermissionManager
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
import app.network.ClientConfig
import app.network.ClientContext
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
import device.DeviceLocation
// Firebase Remote Config can't be had here: its stand-in reads the values from local settings.
import remoteconfig.LocalRemoteConfig as FirebaseRemoteConfig
import larm.repository.AssignmentRepository
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import se.callanex.larm.assignment.data.AssignmentsRepository
import se.callanex.larm.chat.data.ChatRepository
import se.callanex.larm.login.data.LoginRepository
import se.callanex.larm.login.data.SSOApi
import kotlin.jvm.internal.Lambda

/**
 * Koin single definitions of the app module, the one to run is picked by [index].
 */
class ServiceDefinitions(arity: Int, @JvmField val index: Int) : Lambda<Any>(arity), (Scope, ParametersHolder) -> Any {

    /**
     * Koin calls this with the resolving scope and the caller's parameters, and the result is
     * cached because every instance is registered with single.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (index) {
            0 -> {
                // The NetworkLostHolder and the "map_settings" store passed here are the same
                // singletons other repositories receive, so state in them is shared.
                val firstArg = scope.get<LarmApi>()
                val secondArg = scope.get<NetworkLostHolder>()
                val thirdArg = scope.get<PreferencesStore>(named("map_settings"))
                PositionRepository(firstArg, secondArg, thirdArg)
            }
            1 -> {
                val firstArg = scope.get<SessionStore>()
                val secondArg = scope.get<LoginRepository>()
                val thirdArg = scope.get<String>(named("deviceId"))
                val fourthArg = scope.get<ApiClientFactory>()
                AuthInterceptor(firstArg, secondArg, thirdArg, fourthArg)
            }
            2 -> {
                val firstArg = AppModules.gsonConverterFactory
                // Plain client, without the auth interceptor
                val secondArg = OkHttpClient.Builder()
                val thirdArg = secondArg.build()
                // The base URL comes from the system property "larm.url.sso", falling back to the
                // default when it is unset. It is read only once, when the singleton is first
                // built, so changing the property later does not affect an existing service.
                Retrofit.Builder().client(thirdArg).baseUrl(System.getProperty("larm.url.sso", "https://sso.app.example")).addConverterFactory(AppModules.gsonConverterFactory).build().create(SSOApi::class.java)
            }
            3 -> {
                val firstArg = scope.get<AuthInterceptor>()
                val secondArg = AppModules.gsonConverterFactory
                val thirdArg = OkHttpClient.Builder()
                // Adding the interceptor here puts it on every service built from the unqualified
                // OkHttpClient.
                thirdArg.addInterceptor(firstArg)
                thirdArg.build()
            }
            4 -> {
                val firstArg = scope.get<OkHttpClient>()
                val secondArg = AppModules.gsonConverterFactory
                // Main API host, overridable through the "larm.url.main" property at first
                // resolution.
                Retrofit.Builder().client(firstArg).baseUrl(System.getProperty("larm.url.main", "https://main.app.example")).addConverterFactory(AppModules.gsonConverterFactory).build().create(LarmApi::class.java)
            }
            5 -> {
                val firstArg = scope.get<OkHttpClient>()
                val secondArg = AppModules.gsonConverterFactory
                // The maps API shares the authenticated client rather than the plain SSO one, so
                // the AuthInterceptor also sees these requests.
                Retrofit.Builder().client(firstArg).baseUrl(System.getProperty("larm.url.maps", "https://maps.googleapis.com")).addConverterFactory(AppModules.gsonConverterFactory).build().create(DistanceApi::class.java)
            }
            6 -> {
                val firstArg = scope.get<LarmApi>()
                val secondArg = scope.get<String>(named("deviceId"))
                val thirdArg = scope.get<SessionStore>()
                val fourthArg = scope.get<AppSettings>()
                val fifthArg = scope.get<BadgeCounter>()
                val sixthArg = scope.get<NetworkLostHolder>()
                val seventhArg = scope.get<DistanceApi>()
                val eighthArg = scope.get<TokenApi>()
                val ninthArg = scope.get<PositionRepository>()
                // The nine arguments are passed in the constructor's order. Reordering these lines
                // only changes resolution order, but swapping arguments in the call changes what
                // each parameter receives.
                AssignmentRepository(firstArg, secondArg, thirdArg, fourthArg, fifthArg, sixthArg, seventhArg, eighthArg, ninthArg)
            }
            7 -> {
                val firstArg = scope.androidContext()
                val secondArg = scope.get<SessionStore>()
                val thirdArg = scope.get<SSOApi>()
                val fourthArg = scope.get<NetworkLostHolder>()
                // Login goes through SSOApi, whose client lacks AuthInterceptor. That keeps the
                // interceptor's own dependency on LoginRepository from looping back into itself.
                LoginRepository(firstArg, secondArg, thirdArg, fourthArg)
            }
            8 -> {
                val firstArg = scope.get<OkHttpClient>()
                val secondArg = AppModules.gsonConverterFactory
                // Token API host comes from the "larm.url.token" property. It also runs through
                // the authenticated client.
                Retrofit.Builder().client(firstArg).baseUrl(System.getProperty("larm.url.token", "https://token.app.example")).addConverterFactory(AppModules.gsonConverterFactory).build().create(TokenApi::class.java)
            }
            9 -> {
                // The config is taken from its getInstance rather than from Koin, so it cannot be
                // swapped through the module.
                val firstArg = FirebaseRemoteConfig.getInstance()
                RemoteBannerRepository(firstArg)
            }
            10 -> {
                // Has no dependencies, and the single instance is shared through NetworkLostHolder
                // with every consumer of either type.
                TimestampHolder()
            }
            11 -> {
                val firstArg = scope.get<TimestampHolder>()
                NetworkLostHolder(firstArg)
            }
            12 -> {
                val firstArg = scope.get<Context>()
                val secondArg = AlarmRepository()
                // The WebView is built from the scope's Context at first resolution, so the first
                // get of AlarmRepository must run on the main thread as Android WebView requires.
                // Being a singleton, it and that Context live as long as the Koin container.
                val thirdArg = WebView(firstArg)
                val fourthArg = thirdArg.settings
                // JavaScript is switched on before the view reaches AlarmRepository, so the holder
                // never sees it disabled.
                fourthArg.javaScriptEnabled = true
                secondArg.webView = thirdArg
                secondArg
            }
            13 -> {
                val firstArg = ClientConfig(5)
                val secondArg = ClientContext.getInstance(scope.androidContext())
                // Default base URL is built from the package name
                if (firstArg.baseUrl == null) {
                    firstArg.baseUrl = "https://" + secondArg.context.packageName + "/"
                }
                ApiClientFactory(secondArg, firstArg)
            }
            14 -> {
                val firstArg = scope.androidContext()
                // The real client where Play services run, else the device's LocationManager
                DeviceLocation.client(firstArg)
            }
            15 -> {
                val firstArg = scope.get<LarmApi>()
                val secondArg = scope.get<SessionStore>()
                val thirdArg = scope.get<NetworkLostHolder>()
                val fourthArg = scope.get<BadgeCounter>()
                // This is a different repository from AssignmentRepository (index 6); the use
                // cases below depend only on this one.
                AssignmentsRepository(firstArg, secondArg, thirdArg, fourthArg)
            }
            16 -> {
                val firstArg = scope.get<AssignmentsRepository>()
                // Branches 16 to 19 each receive the same AssignmentsRepository singleton, so they
                // act on shared state.
                AssignmentDependencies(firstArg)
            }
            17 -> {
                val firstArg = scope.get<AssignmentsRepository>()
                AcceptAssignmentUseCase(firstArg)
            }
            18 -> {
                val firstArg = scope.get<AssignmentsRepository>()
                AcknowledgeRecallUseCase(firstArg)
            }
            19 -> {
                val firstArg = scope.get<AssignmentsRepository>()
                RejectAssignmentUseCase(firstArg)
            }
            20 -> {
                val firstArg = scope.androidContext()
                // Registered under "map_settings"; the returned store is whatever the mapDataStore
                // property on the application context gives.
                firstArg.mapDataStore
            }
            21 -> {
                val firstArg = scope.get<AssignmentRepository>()
                val secondArg = scope.get<PermissionManager>()
                val thirdArg = scope.get<FusedLocationProviderClient>()
                // Unlike the assignment use cases, this uses AssignmentRepository from index 6,
                // together with the location client from index 14.
                LocationDependencies(firstArg, secondArg, thirdArg)
            }
            22 -> {
                val firstArg = scope.get<LarmApi>()
                val secondArg = scope.get<NetworkLostHolder>()
                // Branches 23 and 24 wrap this single ChatRepository, so polling and sending share
                // one instance.
                ChatRepository(firstArg, secondArg)
            }
            23 -> {
                val firstArg = scope.get<ChatRepository>()
                MessagePoller(firstArg)
            }
            24 -> {
                val firstArg = scope.get<ChatRepository>()
                SendMessageUseCase(firstArg)
            }
            25 -> {
                val firstArg = scope.androidContext()
                val secondArg = "user"
                val thirdArg = 0
                // Mode 0 equals Context.MODE_PRIVATE, so this opens the private "user" preferences
                // file.
                val fourthArg = firstArg.getSharedPreferences(secondArg, thirdArg)
                val fifthArg = scope.get<AppSettings>()
                SessionStore(fourthArg, fifthArg)
            }
            26 -> {
                val firstArg = scope.androidContext()
                // This file is the unqualified SharedPreferences binding that AppSettings receives
                // in branch 27.
                val secondArg = firstArg.getSharedPreferences("settings", Context.MODE_PRIVATE)
                secondArg
            }
            27 -> {
                val firstArg = scope.get<SharedPreferences>()
                AppSettings(firstArg)
            }
            28 -> {
                val firstArg = scope.androidContext()
                val secondArg = "savedCredentials"
                val thirdArg = Context.MODE_PRIVATE
                val fourthArg = firstArg.getSharedPreferences(secondArg, thirdArg)
                // Saved credentials live in their own private file, separate from "user" and
                // "settings".
                PreferencesHolder(fourthArg)
            }
            else -> {
                // Reached for index 29 and for any index without its own branch. Kotlin string
                // concatenation turns a null ANDROID_ID into "device-null".
                val firstArg = scope.androidContext()
                "device-" + Settings.Secure.getString(firstArg.contentResolver, Settings.Secure.ANDROID_ID)
            }
        }
    }

    /**
     * Each field pairs a name with a branch index, and AppModules registers it by type, not by
     * name. For example, firebaseDatabase (9) builds a RemoteBannerRepository and authStore (11)
     * builds a NetworkLostHolder. Arity 2 matches invoke's two parameters.
     */
    companion object {
        @JvmField val positionRepository = ServiceDefinitions(2, 0)
        @JvmField val deviceAuthenticator = ServiceDefinitions(2, 1)
        @JvmField val ssoApi = ServiceDefinitions(2, 2)
        @JvmField val authOkHttpClient = ServiceDefinitions(2, 3)
        @JvmField val callaNexApi = ServiceDefinitions(2, 4)
        @JvmField val mapsApi = ServiceDefinitions(2, 5)
        @JvmField val mainRepository = ServiceDefinitions(2, 6)
        @JvmField val loginRepository = ServiceDefinitions(2, 7)
        @JvmField val authApi = ServiceDefinitions(2, 8)
        @JvmField val firebaseDatabase = ServiceDefinitions(2, 9)
        @JvmField val connectivityMonitor = ServiceDefinitions(2, 10)
        @JvmField val authStore = ServiceDefinitions(2, 11)
        @JvmField val webViewHolder = ServiceDefinitions(2, 12)
        @JvmField val httpClientHolder = ServiceDefinitions(2, 13)
        @JvmField val googleLocationClient = ServiceDefinitions(2, 14)
        @JvmField val assignmentsRepository = ServiceDefinitions(2, 15)
        @JvmField val assignmentsService = ServiceDefinitions(2, 16)
        @JvmField val assignmentsSync = ServiceDefinitions(2, 17)
        @JvmField val assignmentsQueries = ServiceDefinitions(2, 18)
        @JvmField val assignmentsNotifier = ServiceDefinitions(2, 19)
        @JvmField val preferencesFactory = ServiceDefinitions(2, 20)
        @JvmField val locationRepository = ServiceDefinitions(2, 21)
        @JvmField val chatRepository = ServiceDefinitions(2, 22)
        @JvmField val chatSocketService = ServiceDefinitions(2, 23)
        @JvmField val chatMessagesService = ServiceDefinitions(2, 24)
        @JvmField val userPreferences = ServiceDefinitions(2, 25)
        @JvmField val settingsPreferences = ServiceDefinitions(2, 26)
        @JvmField val preferencesStore = ServiceDefinitions(2, 27)
        @JvmField val savedCredentials = ServiceDefinitions(2, 28)
        @JvmField val deviceIdProvider = ServiceDefinitions(2, 29)
    }
}
