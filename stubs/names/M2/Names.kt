// Hands on to coil.key (Coil 2.7) under the R8 name the decompiled code uses.
package M2

typealias b_2 = coil.key.Keyer<Any>
fun coil.key.Keyer<Any>.a(data: Any, options: coil.request.Options): String? = key(data, options)
