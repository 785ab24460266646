package app.network

import android.util.Log

/**
 * The event tracker: writes each event at or above the configured priority to the log, under the
 * configured base URL.
 */
class ApiClientFactory(val clientContext: ClientContext, val config: ClientConfig) {
    fun track(priority: Int, name: String, message: String, cause: Throwable) {
        if (priority < config.minPriority) return
        Log.println(priority, name, "${config.baseUrl}$name: $message\n${Log.getStackTraceString(cause)}")
    }
}
