/*
 * Code 0 tests the argument with the filter and yields true when there is none; any other code
 * wraps a map in PagedItems.
 */
package app.more

class FilterLambda(private val argType: Int, private val filter: Filter?) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (argType) {
            0 -> filter?.test(p1) ?: true
            else -> PagedItems(filter, p1 as Map<*, *>)
        }
    }
}
