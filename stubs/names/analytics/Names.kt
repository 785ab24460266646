// Hands on to timber.log.Timber (Timber).
package analytics

import timber.log.Timber

object Analytics {
    fun log(t: Throwable) = Timber.e(t)
}
