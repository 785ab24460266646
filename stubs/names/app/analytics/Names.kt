// Hands on to timber.log.Timber (Timber).
package app.analytics

import timber.log.Timber

object Analytics {
    fun recordException(t: Throwable) = Timber.d(t)
    fun recordException(t: Throwable, message: String) = Timber.e(t, message)
    fun logEvent(name: String, value: String) = Timber.i("%s: %s", name, value)
}

/** The analytics the app injects (LoginFragment, PushNotificationService): the same Timber log. */
typealias AnalyticsUtil = Analytics
