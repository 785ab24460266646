// Hands on to the Kotlin standard library: string concatenation (Intrinsics.stringPlus).
package strings

object Strings {
    fun concat(first: String, second: Any?): String = first + second
}
