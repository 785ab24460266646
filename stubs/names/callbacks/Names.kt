// Hands on to kotlin's Function1: a snapshot read observer, under the name the decompiled code uses.
package callbacks

typealias ValueCallback = (Any) -> Unit
