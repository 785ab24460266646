/*
 * Supplies do-nothing dialog button actions; the three shared instances differ only in their kind
 * value.
 */
package app.assignment.navigation

class NoOpAction(val kind: Int) : () -> Unit {
    override fun invoke() {
        // No operation, whatever the kind
    }

    companion object {
        @JvmField
        val NO_OP = NoOpAction(0)

        @JvmField
        val NO_OP_ALT = NoOpAction(1)

        @JvmField
        val NO_OP_THIRD = NoOpAction(2)
    }
}
