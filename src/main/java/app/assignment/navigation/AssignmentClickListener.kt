/*
 * Click listener on the assignment detail screen with two behaviours, picked by kind. Kind 0 opens
 * the assignment's chat through the fragment's navController and seeds it with a summary message
 * built from detailViewModel.assignment. Any other kind passes true to mainViewModel.loading and
 * then Unit to its actionEvent.
 */
package app.assignment.navigation

import android.view.View
import se.callanex.larm.chat.domain.models.ChatMessage
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import androidx.lifecycle.g
import androidx.navigation.o
import app.alarm.ui.formatIsoDateForDisplay as formatDate

class AssignmentClickListener(
    val fragment: AssignmentDetailFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val navController = t2.y_2.E(fragment)
                // The seed text joins title, objectName and location.address with newlines, for
                // example "Fire alarm\nBuilding A\nMain St 1". If createdUtc is null, the safe
                // call yields null and toString() turns it into the text "null". The last
                // ToChatAction argument is true only while the assignment is not archived.
                navController.o(
                    ToChatAction(
                        fragment.detailViewModel.assignment.assignmentId,
                        ChatMessage(
                            fragment.detailViewModel.assignment.title + "\n" + fragment.detailViewModel.assignment.objectName + "\n" + fragment.detailViewModel.assignment.location.address,
                            fragment.getString(2131951733),
                            fragment.detailViewModel.assignment.timestamps.createdUtc?.let { formatDate(it) }
                                .toString(),
                            false,
                        ),
                        fragment.detailViewModel.assignment.chatInformation,
                        !fragment.detailViewModel.assignment.isArchived(),
                    )
                )
            }

            else -> {
                val viewModel = fragment.mainViewModel
                // loading is set before the action event is emitted, so observers of the event
                // already see the loading state.
                viewModel.loading.g(true)
                viewModel.actionEvent.g(Unit)
            }
        }
    }
}
