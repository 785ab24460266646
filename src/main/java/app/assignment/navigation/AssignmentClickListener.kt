package app.assignment.navigation

import android.view.View
import se.callanex.larm.chat.domain.models.ChatMessage
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import util.formatDate

class AssignmentClickListener(
    val fragment: AssignmentDetailFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val navController = t2.y_2.E(fragment)
                // The chat opens with a seed message built from title, object name and address,
                // one per line. Archived assignments pass false as the last argument.
                navController.o(
                    ToChatAction(
                        fragment.args.assignment.assignmentId,
                        ChatMessage(
                            fragment.args.assignment.title + "\n" + fragment.args.assignment.objectName + "\n" + fragment.args.assignment.location.address,
                            fragment.getString(2131951733),
                            fragment.args.assignment.timestamps.createdUtc?.let { formatDate(it) }
                                .toString(),
                            false,
                        ),
                        fragment.args.assignment.chatInformation,
                        !fragment.args.assignment.isArchived,
                    )
                )
            }

            else -> {
                val viewModel = fragment.viewModel
                // isLoading is set before the action event is emitted, so observers of the event
                // already see the loading state.
                viewModel.isLoading.g(true)
                viewModel.actionEvent.g(Unit)
            }
        }
    }
}
