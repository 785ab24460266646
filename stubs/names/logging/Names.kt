// Hands on to timber.log.Timber (Timber).
package logging

import timber.log.Timber

object AppLogger {
    fun d(t: Throwable) = Timber.d(t)
    fun e(t: Throwable, message: String) = Timber.e(t, message)
}

object Logger {
    fun d(t: Throwable) = Timber.d(t)
    fun e(t: Throwable, message: String) = Timber.e(t, message)
    fun logError(t: Throwable) = Timber.d(t)
    fun logError(t: Throwable, message: String) = Timber.e(t, message)
}

object Analytics {
    val instance get() = this
    fun log(message: String) = Timber.d(message)
}
