package app.assignment.navigation

import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

/** The delete dialog's yes: deletes the assignment on the server, then goes back. */
class LoginStateCollector(private val fragment: AssignmentDetailFragment, private val assignmentId: String) : () -> Any? {
    override fun invoke(): Any? = fragment.mainViewModel.deleteAssignment(assignmentId)
}
