// Hands on to kotlinx.coroutines.internal (kotlinx-coroutines-core): ScopeCoroutine, whose completion is the
// library's internal makeCompletingOnce.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "DEPRECATION_ERROR")

package G6

typealias r = kotlinx.coroutines.internal.ScopeCoroutine<*>

fun kotlinx.coroutines.JobSupport.U(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)
