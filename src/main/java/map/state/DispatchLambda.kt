package map.state

import se.callanex.larm.assignment.ui.archive.ArchiveFragment

/** Handlers of the assignment screens: [kind] 3 reloads the archive's list. */
class DispatchLambda(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = (target as ArchiveFragment).viewModel.loadAssignments()
}
