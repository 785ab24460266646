package more

/** The content type of each item of [items] in a lazy list ([kind] 0 More's rows, 1 the chat's messages): none. */
class ItemKeys(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
