/*
 * Selects by caseIndex: 0 returns the fragment's argument Bundle or throws when it is null, and
 * any other index wraps the assignmentId as Koin parameters.
 */
package app.chat.ui

import org.koin.core.parameter.parametersOf
import se.callanex.larm.chat.ui.ChatFragment

internal class ChatFragmentArgsLambda(
    private val fragment: ChatFragment,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> parametersOf(fragment.args.value.assignmentId)
    }
}
