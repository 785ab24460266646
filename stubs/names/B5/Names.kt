// Hands on to com.google.firebase.remoteconfig (firebase-config).
package B5

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.util.concurrent.Callable

typealias d_2 = FirebaseRemoteConfig

fun i_2(): FirebaseRemoteConfigSettings.Builder = FirebaseRemoteConfigSettings.Builder()

fun i_2(builder: FirebaseRemoteConfigSettings.Builder): FirebaseRemoteConfigSettings = builder.build()

var FirebaseRemoteConfigSettings.Builder.b: Long
    get() = minimumFetchIntervalInSeconds
    set(value) { setMinimumFetchIntervalInSeconds(value) }

/** The task body of FirebaseRemoteConfig.setConfigSettingsAsync. */
fun a_2(config: FirebaseRemoteConfig, kind: Int, settings: FirebaseRemoteConfigSettings): Callable<Void?> =
    Callable { config.setConfigSettingsAsync(settings); null }

val FirebaseRemoteConfig.b: java.util.concurrent.Executor get() = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD

fun FirebaseRemoteConfig.a() = fetchAndActivate()

fun FirebaseRemoteConfig.d(key: String): String = getString(key)
