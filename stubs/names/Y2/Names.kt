// Hands on to com.google.android.datatransport's TransportFactory and Transport (transport-api 3.2.0)
// under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package Y2

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.android.datatransport.TransportScheduleCallback
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

typealias o_2 = TransportFactory

/** The transport of Firebase Messaging's client events. */
fun TransportFactory.a(name: String, encoding: Encoding, transformer: Transformer<MessagingClientEventExtension, ByteArray>): Transport<MessagingClientEventExtension> =
    getTransport(name, MessagingClientEventExtension::class.java, encoding, transformer)

fun <T> Transport<T>.z(event: Event<T>, callback: TransportScheduleCallback) = schedule(event, callback)
