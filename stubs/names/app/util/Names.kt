// Hands on to kotlin.Pair (Kotlin stdlib) under the R8 name the decompiled code uses.
package app.util

typealias j = Pair<Any?, Any?>

val Pair<*, *>.a: Any? get() = first
val Pair<*, *>.b: Any? get() = second

/** Fragment.findNavController. */
object CoroutinesUtils {
    fun navigatorOf(fragment: androidx.fragment.app.Fragment): androidx.navigation.NavController =
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment)
}
