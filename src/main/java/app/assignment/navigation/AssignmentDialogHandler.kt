/*
 * Drives the detail screen's dialogs and the in-app review prompt. Completion reads the current
 * assignment from the main view model and either completes it at once or lets the user pick a
 * completion code. One mutable reference is shared between the preset choice and
 * DialogChoiceListener. The confirmation handler picks its message and negative action from the
 * assignment's state configuration. The review handler requests review info in the fragment's
 * lifecycle scope and then launches the flow.
 */
package app.assignment.navigation

import analytics.Analytics
import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.alarm.ui.showAlertDialog
import app.alarm.ui.showConfirmationDialog
import app.functional.Modifier
import inappreview.ReviewService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import review.ReviewClient
import se.callanex.larm.R
import se.callanex.larm.api.models.CompletionCode
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import v4.ComponentSettings
import v4.ReviewTasks

class MarkAsDoneHandler(
    val fragment: AssignmentDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The live assignment must already be loaded; a null value throws here.
        val assignment = fragment.mainViewModel.assignmentLiveData.value!!
        val codes = assignment.completionCodes

        // With no completion codes there is nothing to choose, so the assignment completes at once
        // with a risk rating of 0.
        if (codes.isEmpty()) {
            fragment.mainViewModel.completeAssignment(
                riskRatingResult = 0,
                assignmentId = assignment.assignmentId
            )
        } else {
            val codeDescriptions = codes.map { it.description }
            // Seeded with the first code so it matches the preselected index 0 below; if the user
            // confirms without tapping a row, the first code is still the selection.
            val selectedItem = Ref.ObjectRef<CompletionCode?>().apply {
                element = codes.first()
            }

            val builder = fragment.showAlertDialog(
                R.string.finished_assignment,
                Modifier(fragment, assignment, selectedItem, 17)
            )
            builder.setSingleChoiceItems(
                codeDescriptions.toTypedArray(),
                0,
                DialogChoiceListener(selectedItem, codes)
            )

            val dialog = builder.create()
            dialog.show()
            // Set after show(), so dismissing the dialog by any route notifies the fragment.
            dialog.setOnDismissListener { fragment.onCompletionDialogDismissed() }
        }
    }
}

class TestNotificationSoundHandler(
    val fragment: AssignmentDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val context = fragment.requireContext()

        ComponentSettings.setEnabledSetting(
            context.packageManager,
            ComponentName(
                context.packageName,
                "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"
            ),
            1
        )

        // Falls back to the given context when applicationContext is null.
        val applicationContext: Context = context.applicationContext ?: context
        val manager = ReviewClient(ReviewService(applicationContext))

        // The coroutine ends with the fragment's lifecycle. If the fragment is detached after the
        // review info arrives, requireActivity throws IllegalStateException; the catch below logs
        // it instead of crashing.
        fragment.lifecycleScope.launch {
            try {
                val reviewToken = ReviewTasks.requestReviewInfo(manager)
                ReviewTasks.launchReviewFlow(manager, fragment.requireActivity(), reviewToken)
            } catch (e: Exception) {
                Analytics.instance.logException(e)
            }
        }
    }
}

class ShowConfirmationDialogHandler(
    val fragment: AssignmentDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val assignment = fragment.mainViewModel.assignmentLiveData.value!!

        fragment.showConfirmationDialog(
            title = fragment.getString(R.string.assignment),
            message = fragment.getString(
                if (assignment.stateConfiguration.canRejectRecall) {
                    R.string.rejecting_recall_query
                } else {
                    R.string.changing_status_query
                },
                assignment.title
            ),
            positiveButton = Pair(
                R.string.yes,
                DetailFragmentAction(fragment, DetailFragmentAction.ACCEPT)
            ),
            negativeButton = if (assignment.stateConfiguration.canRejectRecall) {
                Pair(
                    R.string.no,
                    DetailFragmentAction(fragment, DetailFragmentAction.REJECT)
                )
            } else {
                Pair(
                    2131951812,
                    NoOpAction.NO_OP_THIRD
                )
            }
        )
    }
}
