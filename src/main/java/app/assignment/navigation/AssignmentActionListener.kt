/*
 * Click listener on the assignment detail screen that starts one of two assignment jobs for a
 * single assignment. The job is built from the fragment's mainViewModel and the assignment's id,
 * then handed to B6.A_2.w together with androidx.lifecycle.V_2.j(viewModel), two nulls and 3. Both
 * branches follow the same steps.
 */
package app.assignment.navigation

import android.view.View
import androidx.lifecycle.g
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

/**
 * fragment, assignment and kind are fixed at construction, but assignmentId is read from the
 * stored assignment on each click.
 */
class AssignmentActionListener(
    val fragment: AssignmentDetailFragment,
    val assignment: Assignment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 archives and kind 1 confirms (arrives at) the assignment. Both set loading
                // before starting the job.
                val viewModel = fragment.mainViewModel
                val assignmentId = assignment.assignmentId
                viewModel.loading.g(true)
                B6.A_2.w(
                    androidx.lifecycle.V_2.j(viewModel),
                    null,
                    null,
                    AcceptAssignmentJob(
                        viewModel,
                        assignmentId,
                        null
                    ),
                    3
                )
            }

            else -> {
                // Every kind other than 0 lands here, so an unexpected kind value also runs
                // ConfirmAssignmentJob.
                val viewModel = fragment.mainViewModel
                val assignmentId = assignment.assignmentId
                viewModel.loading.g(true)
                B6.A_2.w(
                    androidx.lifecycle.V_2.j(viewModel),
                    null,
                    null,
                    ConfirmAssignmentJob(
                        viewModel,
                        assignmentId,
                        null
                    ),
                    3
                )
            }
        }
    }
}
