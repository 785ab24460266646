// Hands on to kotlin.ranges (Kotlin stdlib): coerceIn.
package v6

object e_2 {
    fun f(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}

fun e_2.c(value: Float, max: Float): Float = value.coerceAtMost(max)
fun e_2.b(value: Float, minimum: Float): Float = value.coerceAtLeast(minimum)
fun e_2.e(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)
