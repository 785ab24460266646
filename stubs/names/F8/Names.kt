// Hands on to timber.log.Timber (Timber 5).
package F8

import timber.log.Timber

object b_2 {
    val a: Timber.Forest = Timber.Forest
}

fun Timber.Forest.c(message: String) = d(message)

fun Timber.Forest.f(message: String) = e(message)
