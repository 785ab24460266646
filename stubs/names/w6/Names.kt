// Hands on to kotlin.sequences.generateSequence under the R8 name the decompiled code uses.
package w6

fun <T : Any> k_2(seed: () -> T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
