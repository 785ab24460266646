// Hands on to com.google.firebase.remoteconfig (firebase-config) for its settings builder; the config
// itself is the local stand-in remoteconfig.LocalRemoteConfig (stubs/remoteconfig).
package B5

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable
import remoteconfig.LocalRemoteConfig

typealias d_2 = LocalRemoteConfig

fun i_2(): FirebaseRemoteConfigSettings.Builder = FirebaseRemoteConfigSettings.Builder()

fun i_2(builder: FirebaseRemoteConfigSettings.Builder): FirebaseRemoteConfigSettings = builder.build()

var FirebaseRemoteConfigSettings.Builder.b: Long
    get() = minimumFetchIntervalInSeconds
    set(value) { setMinimumFetchIntervalInSeconds(value) }

/** The task body of FirebaseRemoteConfig.setConfigSettingsAsync. */
fun a_2(config: LocalRemoteConfig, kind: Int, settings: FirebaseRemoteConfigSettings): Callable<Void?> =
    Callable { config.setConfigSettingsAsync(settings); null }

val LocalRemoteConfig.b: java.util.concurrent.Executor get() = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD

fun LocalRemoteConfig.a() = fetchAndActivate()

fun LocalRemoteConfig.d(key: String): String = getString(key)
