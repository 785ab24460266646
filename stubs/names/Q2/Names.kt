// Hands on to coil.request.Options (Coil 2.7) under the R8 names the decompiled code uses.
package Q2

import coil.request.Options

typealias l_2 = Options

val Options.a get() = context
typealias h_2 = coil.request.ImageRequest
typealias o_2 = coil.request.SuccessResult
val coil.request.ImageRequest.a: android.content.Context get() = context
val coil.request.ImageRequest.o: coil.request.CachePolicy get() = memoryCachePolicy
fun coil.request.CachePolicy.a(): Boolean = readEnabled
val coil.request.ImageRequest.l: Boolean get() = allowHardware
val coil.request.ImageRequest.y: coil.request.Parameters get() = parameters
/** The parameters' private entries. */
@Suppress("UNCHECKED_CAST")
val coil.request.Parameters.a: Map<String, coil.request.Parameters.Entry> get() = coil.request.Parameters::class.java.getDeclaredField("entries").apply { isAccessible = true }.get(this) as Map<String, coil.request.Parameters.Entry>
