/*
 * Invoking either shared instance does nothing; they differ only by their code.
 */
package app.more

class NoOpAction(private val type: Int) :
    () -> Unit {
    override fun invoke() {}

    companion object {
        val NONE: () -> Unit = NoOpAction(0)
        val NONE_DARK: () -> Unit = NoOpAction(1)
    }
}
