// Stand-in for Firebase Remote Config, a remote service that can't be had here. The values the banners
// read (androidVersion, newFeaturesInfo, banner) come from a local setting: the JVM system property
// larm.config.<key>. A key without one reads "", as Remote Config answers for a key it does not have.
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

class LocalRemoteConfig private constructor() {
    fun getString(key: String): String = System.getProperty("larm.config.$key", "")

    /** Nothing to fetch: each value is read when it is asked for. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    companion object {
        private val instance = LocalRemoteConfig()

        fun getInstance() = instance
    }
}
