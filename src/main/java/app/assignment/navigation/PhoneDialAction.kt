/*
 * Button actions for an assignment: one opens the phone dialer, the other declines the assignment
 * through a job in the main view model's scope.
 */
package app.assignment.navigation

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

class PhoneDialAction(
    val phoneNumber: String,
    val fragment: AssignmentDetailFragment
) : () -> Unit {

    override fun invoke() {
        // ACTION_DIAL only fills in the dialer, so the user still places the call and no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        fragment.startActivity(intent)
    }
}

class DeclineDialAction(
    val fragment: AssignmentDetailFragment,
    val assignmentId: String
) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.mainViewModel
        // viewModelScope keeps the job running after the dialog closes and cancels it when the
        // view model is cleared.
        viewModel.viewModelScope.launch(
            block = DeclineAssignmentJob(viewModel, assignmentId)
        )
    }
}
