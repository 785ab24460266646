// Hands on to kotlinx.coroutines.flow.internal (kotlinx-coroutines-core): SafeCollector and its collect context.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package F6

import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.CoroutineContext

typealias A_2 = SafeCollector<*>

val SafeCollector<*>.b: CoroutineContext get() = collectContext
