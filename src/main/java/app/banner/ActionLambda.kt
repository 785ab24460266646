/*
 * Wraps a no-argument action as a function object; invoking it runs the action once, whatever
 * caseIndex holds.
 */
package app.banner

class ActionLambda(

    val action: () -> Unit,
    val caseIndex: Int

) : () -> Unit {

    override fun invoke() {

        when(caseIndex) {

            0 -> {
                action()
            }

            1 -> {
                action()
            }

            else -> action()
        }
    }

}
