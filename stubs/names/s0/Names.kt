// Hands on to the text style builder that app.ui3.c_2 holds (material3's typography), under the R8 name the
// decompiled code also uses, and to kotlin's addSuppressed (Kotlin stdlib).
package s0

typealias c_2 = app.ui3.c_2

fun c_2.Q(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
/** Kotlin's Intrinsics.areEqual. */
object a_2 {
    fun a(first: Any?, second: Any?): Boolean = first == second
}
