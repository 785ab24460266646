package app.ui.assignment

import se.callanex.larm.assignment.ui.denial.DenyAssignmentFragment
import utils.CoroutinesUtils

/**
 * No-argument callbacks of the deny assignment screen: [id] 0 navigates up,
 * any other value returns the fragment's arguments.
 */
class DenyAssignmentDismissAction(val fragment: DenyAssignmentFragment, val id: Int) : () -> Any {
    /**
     * Only id 0 navigates up; every other id returns the arguments and throws if they are absent.
     */
    override operator fun invoke(): Any = when (id) {
        0 -> {
            CoroutinesUtils.findNavController(fragment).navigateUp()
            // Unit is returned explicitly so this branch still yields a value for the Any result.
            Unit
        }
        else -> fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
