/*
 * Presents a UShortArray as a read-only Collection<UShort> by delegating size, lookups and
 * iteration to the wrapped array, which it holds without copying.
 */
package app.util

/**
 * Wrapper class for UShortArray that implements the Collection interface.
 */
class UShortArrayCollection(
    val storage: UShortArray,
) : Collection<UShort> {

    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean = storage.isEmpty()

    override fun contains(element: UShort): Boolean = storage.contains(element)

    override fun containsAll(elements: Collection<UShort>): Boolean {
        // Any element that is not a UShort makes the result false, and an empty argument gives
        // true.
        return (elements as Collection<*>).all { it is UShort && storage.contains(it) }
    }

    override fun iterator(): Iterator<UShort> = storage.iterator()

    override fun equals(other: Any?): Boolean =
        other is UShortArrayCollection && storage == other.storage

    override fun hashCode(): Int = storage.contentHashCode()

    /**
     * Values print through the signed ShortArray view, so 65535u appears as -1.
     */
    override fun toString(): String = "UShortArray(storage=${ storage.asShortArray().contentToString() })"

}
