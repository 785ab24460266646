// Hands on to kotlin.jvm.functions.Function1 (Kotlin stdlib) under the name the decompiled code uses.
package functions

typealias Callback = (Any?) -> Any?
