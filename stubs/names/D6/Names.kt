// Hands on to kotlinx.coroutines.channels (kotlinx-coroutines-core): a send channel and its trySend, under the R8
// names the decompiled code uses.
package D6

import kotlinx.coroutines.channels.SendChannel

typealias d_2 = SendChannel<Any?>
typealias h_2<E> = SendChannel<E>

fun <E> SendChannel<E>.i(element: E) = trySend(element)
