package app.more

/** Whether an item passes. */
fun interface Filter {
    fun test(item: Any): Boolean
}
