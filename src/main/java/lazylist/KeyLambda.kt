package lazylist

/** A single lazy list item's key or content type ([kind] 0): [value], whatever the index. */
class KeyLambda(private val kind: Int, private val value: Any?) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = value
}
