// Hands on to kotlinx.coroutines.channels (1.10.2): a channel and the token a closed one answers with
// (kotlinx.coroutines' internal Symbol).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package channels

/** A channel, seen from its sending side (closing, and polling through tryReceive). */
typealias BufferChannel = kotlinx.coroutines.channels.SendChannel<Any?>
internal typealias ClosedToken = kotlinx.coroutines.internal.Symbol
