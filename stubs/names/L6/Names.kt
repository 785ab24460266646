// Hands on to kotlinx.serialization (kotlinx-serialization-core) under the R8 name the decompiled code uses.
package L6

typealias c_2 = kotlinx.serialization.SerializationException
