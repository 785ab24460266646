// Hands on to kotlinx.coroutines.flow (kotlinx.coroutines): a channel received as a flow.
package E6

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

fun d_2(channel: ReceiveChannel<Any?>): Flow<Any?> = channel.receiveAsFlow()
