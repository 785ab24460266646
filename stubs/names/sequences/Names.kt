// Hands on to kotlin.sequences (Kotlin standard library): generateSequence.
package sequences

object SequenceBuilders {
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
