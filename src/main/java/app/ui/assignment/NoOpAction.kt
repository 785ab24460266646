/*
 * A callback that does nothing, and instance gives one shared object.
 */
package app.ui.assignment

class NoOpAction : () -> Unit {

    override fun invoke() = Unit

    companion object {

        @JvmField
        val instance: () -> Unit = NoOpAction()

    }

}
