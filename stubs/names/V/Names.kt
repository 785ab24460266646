// Hands on to kotlin.sequences (Sequence.iterator) under the R8 name the decompiled code uses.
package V

fun <T> c_2(sequence: Sequence<T>): Iterator<T> = sequence.iterator()
