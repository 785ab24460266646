/*
 * Serves banner settings from a remote config object: construction starts an asynchronous fetch,
 * while getRemoteConfigValue reads a key, parses its JSON with Gson and strips colour alpha digits
 * without waiting for that fetch.
 */
package banner

import B5.a
import B5.b
import B5.d
import K4.b
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import se.callanex.larm.banner.data.BannerRepository
import se.callanex.larm.banner.data.RemoteConfigValue

class RemoteBannerRepository(
    val config: B5.d_2,
) : BannerRepository {

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Main)
            .launch { fetchConfig() }
    }

    private suspend fun fetchConfig() {
        try {
            // Apply settings without a minimum interval between fetches
            val settingsBuilder = B5.i_2()
            val minimumFetchInterval = 0L
            if (minimumFetchInterval < 0L)
                throw IllegalArgumentException(
                    "Minimum interval between fetches has to be a non-negative number. $minimumFetchInterval is an invalid argument"
                )
            settingsBuilder.b = minimumFetchInterval
            val settings = B5.i_2(settingsBuilder)
            // Both calls return tasks that are awaited in turn, so the second starts only after
            // the first completes.
            C2.f_2.l(config.b, B5.a_2(config, 0, settings)).await()
            config.a().await()
        } catch (e: Throwable) {
            // Failures go to K4.c_2.a().b and are not rethrown.
            K4.c_2.a().b(e)
        }
    }

    override fun getRemoteConfigValue(key: String) = try {
        config.d(key)
            .let { Gson().fromJson(it, RemoteConfigValue::class.java) }
            .apply {
                // A 9-character colour drops its two alpha digits, e.g. "#80FF0000" becomes
                // "#FF0000".
                if (backgroundColor.length == "#AARRGGBB".length)
                    // The range is inclusive, so indices 3 to 8 keep the six RGB digits; other
                    // lengths such as "#RRGGBB" pass unchanged.
                    backgroundColor = "#" + backgroundColor.substring(range = 3..8)
                if (contentColor.length == "#AARRGGBB".length)
                    contentColor = "#" + contentColor.substring(range = 3..8)
            }
    } catch (e: Throwable) {
        // Lookup, parse or colour errors all yield null rather than throwing.
        null
    }
}
