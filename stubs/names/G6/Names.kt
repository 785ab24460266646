// Hands on to kotlinx.coroutines.internal (kotlinx-coroutines-core): ScopeCoroutine.
// Hands on to kotlinx.coroutines (1.10): CoroutineScope, under the R8 name the decompiled code uses.
// Hands on to kotlinx.coroutines.internal (kotlinx-coroutines-core): ScopeCoroutine, whose completion is the
// library's internal makeCompletingOnce.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "DEPRECATION_ERROR")

package G6

typealias r = kotlinx.coroutines.internal.ScopeCoroutine<*>

typealias e_2 = kotlinx.coroutines.CoroutineScope
fun kotlinx.coroutines.JobSupport.U(proposedUpdate: Any?): Any? = makeCompletingOnce(proposedUpdate)
