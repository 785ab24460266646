package app.assignment.navigation

import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

/** The owner producer of the detail screen's DeveloperViewModel (ViewModelResolver case 22): the fragment. */
class AssignmentDetailProvider(val fragment: AssignmentDetailFragment) : () -> Any? {
    override fun invoke(): Any? = fragment
}
