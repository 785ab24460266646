// Hands on to timber.log.Timber (Timber).
package app.logging

import timber.log.Timber

object AppLogger {
    fun i(message: String) = Timber.i(message)
}

object Analytics {
    val logger = AnalyticsLogger
}

object AnalyticsLogger {
    fun log(message: String) = Timber.d(message)
}
