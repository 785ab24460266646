/*
 * Wraps a no-argument action as a function returning Any: it always runs the action once, then
 * returns true when id is 2 or 3 and Unit otherwise.
 */
package app.buttons

class ActionWrapper(private val args: () -> Unit, private val id: Int) : () -> Any {
    override fun invoke(): Any {
        return when (id) {
            0 -> {
                args()
                Unit
            }

            1 -> {
                args()
                Unit
            }

            2 -> {
                args()
                true
            }

            3 -> {
                args()
                true
            }

            else -> {
                args()
                Unit
            }
        }
    }

}
