// Hands on to kotlinx.coroutines.channels (kotlinx-coroutines-core): a channel's trySend.
package D6

import kotlinx.coroutines.channels.SendChannel

typealias d_2 = SendChannel<Any?>

fun SendChannel<Any?>.i(element: Any?) = trySend(element)
