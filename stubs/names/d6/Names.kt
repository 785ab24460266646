// Hands on to kotlin.Pair under the R8 name the decompiled code uses.
package d6

typealias j<A, B> = Pair<A, B>
val Pair<*, *>.a: Any? get() = first
val Pair<*, *>.b: Any? get() = second
