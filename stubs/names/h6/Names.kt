// Hands on to kotlin.coroutines (Kotlin stdlib): a context element and a context's get.
package h6

import kotlin.coroutines.CoroutineContext

typealias g_2 = CoroutineContext.Element

fun CoroutineContext.A(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key)
