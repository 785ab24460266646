// Hands on to kotlinx.coroutines.internal (kotlinx-coroutines-core): ScopeCoroutine.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package G6

typealias r = kotlinx.coroutines.internal.ScopeCoroutine<*>
