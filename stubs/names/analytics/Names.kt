// Hands on to timber.log.Timber (Timber) and Firebase's analytics connector.
package analytics

import timber.log.Timber

object Analytics {
    fun log(t: Throwable) = Timber.e(t)

    val instance: Analytics get() = this
    fun logException(t: Throwable) = log(t)
}

/** Firebase's analytics connector (firebase-measurement-connector). */
typealias AnalyticsSdk = com.google.firebase.analytics.connector.AnalyticsConnector
