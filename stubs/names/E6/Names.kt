// Hands on to kotlinx.coroutines.flow (kotlinx.coroutines): a channel received as a flow.
package E6

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

fun d_2(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()

typealias i0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
object Z_2 {
    fun b(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)
    /** flow.first(), its continuation given. */
    fun i(flow: Flow<Any?>, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { flow.first() }).startCoroutineUninterceptedOrReturn(continuation)
}
fun kotlinx.coroutines.flow.MutableStateFlow<Any?>.g(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)
