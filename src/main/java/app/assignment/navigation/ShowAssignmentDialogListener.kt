/*
 * Click listener that asks for confirmation before acting on an assignment. It clears the button's
 * text and shows the cancel progress bar, then opens a dialog. The positive choice runs
 * LoginStateCollector with the assignment's id and the negative choice runs NoOpAction.NO_OP. When
 * the dialog closes, DismissListener kind 0 hides the bar and resets the cancel button text on
 * dialogBinding.
 */
package app.assignment.navigation

import android.view.View
import com.google.android.material.button.MaterialButton
import databinding.AssignmentActionsBinding
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import app.alarm.ui.showConfirmationDialog as showAlertDialog

class ShowAssignmentDialogListener(
    val button: MaterialButton,
    val binding: AssignmentActionsBinding,
    val fragment: AssignmentDetailFragment,
    val assignment: Assignment,
    val dialogBinding: AssignmentActionsBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        button.text = ""
        binding.cancelProgressBar.visibility = View.VISIBLE
        val assignmentId = assignment.assignmentId
        val title = fragment.getString(2131952211)
        val message = fragment.getString(2131952210)
        val positiveText = 2131952207
        val cancelAction = LoginStateCollector(fragment, assignmentId)
        val positive = d6.j(positiveText, cancelAction)
        val negativeText = 2131951738
        val noOp = NoOpAction.NO_OP
        val negative = d6.j(negativeText, noOp)
        val dialog = fragment.showAlertDialog(
            title,
            message,
            positive,
            negative,
        )
        // When showAlertDialog returns null, no dismiss listener is attached, so nothing here
        // hides the progress bar again.
        dialog?.setOnDismissListener(DismissListener(dialogBinding, 0, fragment))
    }
}
