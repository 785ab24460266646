// Hands on to kotlin.ranges (Kotlin stdlib): coerceIn.
package v6

object e_2 {
    fun f(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
