// Hands on to kotlin's addSuppressed (Kotlin stdlib).
package s0

object c_2 {
    fun Q(exception: Throwable, suppressed: Throwable) = exception.addSuppressed(suppressed)
}
