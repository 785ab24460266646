/*
 * Turns a numeric position into an element of the captured list: with index 2 the element is
 * returned after KeySelectors.ID_SELECTOR, otherwise null is returned.
 */
package app.more

import app.assignments.AssignmentSelector as KeySelectors
import kotlin.jvm.internal.Lambda

class ListItemLambda(
    val index: Int,
    val fragment: List<*>
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The local index shadows the field; this.index picks the branch.
        val index = (value as Number).toInt()
        when (this.index) {
            1 -> fragment[index]
            2 -> return KeySelectors.ID_SELECTOR.invoke(fragment[index])
            else -> fragment[index]
        }
        return null
    }
}
