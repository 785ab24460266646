// Hands on to kotlin.sequences.generateSequence under the R8 name the decompiled code uses.
package w6

fun <T : Any> k_2(seed: () -> T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)

/** kotlin.sequences' generateSequence, mapNotNull and firstOrNull. */
object h_2 {
    fun <T : Any> i(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
    fun <T, R : Any> k(sequence: Sequence<T>, transform: (T) -> R?): Sequence<R> = sequence.mapNotNull(transform)
    fun <T> h(sequence: Sequence<T>): T? = sequence.firstOrNull()
}
