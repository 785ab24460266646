// Hands on to DataStore's protobuf ByteString (datastore-preferences-external-protobuf 1.1.7).
package androidx.datastore.preferences.protobuf

typealias g_2 = ByteString

fun ByteString.b(index: Int): Byte = byteAt(index)
