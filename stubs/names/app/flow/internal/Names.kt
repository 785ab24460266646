// Hands on to kotlinx.coroutines 1.10's AbortFlowException (internal to the library): what ends a flow early.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.flow.internal

internal typealias AbortFlowException = kotlinx.coroutines.flow.internal.AbortFlowException
