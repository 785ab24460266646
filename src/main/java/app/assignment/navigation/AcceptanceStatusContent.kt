/*
 * Builds the Compose view that states how many agent acceptances an assignment needs and lists
 * agents who accepted, are waiting or denied. Calling the instance picks one message from
 * minCount, maxCount and acceptedCount, reading text through the fragment's context, then adds
 * expandable sections fed by the main view model's live assignment. Any nonzero variant only wraps
 * a variant 0 instance in the app theme.
 */
package app.assignment.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.AppText
import expandables.ExpandableAssignmentSection
import java.time.ZonedDateTime
import se.callanex.larm.R
import se.callanex.larm.api.models.AcceptanceRate
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.ui.components.expandables.ExpandableType
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import theme.AppTheme

/**
 * The fragment supplies strings and both view models; acceptanceRate drives the message, while
 * assignment drives the section checks.
 */
class AcceptanceStatusContent(
    val fragment: AssignmentDetailFragment,
    val assignment: Assignment,
    val acceptanceRate: AcceptanceRate,
    val variant: Int
) {
    // Variant 0 draws the acceptance status; any other variant draws it inside the app theme.
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> Column(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                Box(modifier = Modifier.padding(start = 6.dp)) {
                    AppText(
                        when {
                            // Branches are tried in order and the first match wins; e.g. min 2,
                            // max 5, accepted 1 gives the minimum-required text for 2, a space,
                            // then the maximum-possible text for 5.
                            acceptanceRate.maxCount > acceptanceRate.minCount && acceptanceRate.acceptedCount < acceptanceRate.minCount ->
                                "${fragment.requireContext().getString(R.string.assignments_acceptanceRate_expandableWaiting_text_minimumRequired, acceptanceRate.minCount.toString())} ${fragment.requireContext().getString(R.string.assignments_acceptanceRate_expandableWaiting_text_maximumPossible, acceptanceRate.maxCount.toString())}"

                            acceptanceRate.maxCount > acceptanceRate.minCount && acceptanceRate.acceptedCount >= acceptanceRate.minCount ->
                                fragment.requireContext().getString(
                                    R.string.assignments_acceptanceRate_expandableWaiting_text_enoughAcknowledges_hasMaxCount,
                                    acceptanceRate.maxCount.toString()
                                )

                            // Equal limits mean an exact count, so one text built from minCount is
                            // enough.
                            acceptanceRate.maxCount == acceptanceRate.minCount && acceptanceRate.acceptedCount < acceptanceRate.minCount ->
                                fragment.requireContext().getString(
                                    R.string.assignments_acceptanceRate_expandableWaiting_text_minimumRequired_maxCount,
                                    acceptanceRate.minCount.toString()
                                )

                            acceptanceRate.maxCount == acceptanceRate.minCount && acceptanceRate.acceptedCount >= acceptanceRate.minCount ->
                                fragment.requireContext().getString(R.string.assignments_acceptanceRate_expandableWaiting_text_enoughAcknowledges_maxCount)

                            // Reached only when maxCount is 0 and minCount is above it, since a
                            // zero minCount makes the limits equal and is caught above; e.g. min
                            // 3, max 0 uses the exact-count texts.
                            acceptanceRate.maxCount == 0 && acceptanceRate.acceptedCount < acceptanceRate.minCount ->
                                fragment.requireContext().getString(R.string.assignments_acceptanceRate_expandableWaiting_text_minimumRequired_maxCount, acceptanceRate.minCount.toString())

                            acceptanceRate.maxCount == 0 && acceptanceRate.acceptedCount >= acceptanceRate.minCount ->
                                fragment.requireContext().getString(R.string.assignments_acceptanceRate_expandableWaiting_text_enoughAcknowledges_maxCount)

                            else -> fragment.requireContext().getString(
                                R.string.assignments_acceptanceRate_expandableWaiting_text_enoughAcknowledges_hasMaxCount,
                                acceptanceRate.maxCount.toString()
                            )
                        }
                    )
                }

                // Sections appear only when both the live view-model assignment and this
                // assignment carry acknowledgement data; each section gets the live value, not the
                // assignment property.
                if (fragment.mainViewModel.assignmentLiveData.value?.agentAcknowledgements != null && assignment.agentAcknowledgements?.accepted != null) {
                    ExpandableAssignmentSection(
                        type = ExpandableType.ACCEPTED,
                        assignments = listOf(fragment.mainViewModel.assignmentLiveData.value)
                    )
                    // The archive check reads the detail view model's assignment, so an archived
                    // one shows only the accepted list.
                    if (!fragment.detailViewModel.assignment.isArchived()) {
                        // Requires the assignment's acceptanceRate to be set; the non-null
                        // assertion throws otherwise.
                        val rate = assignment.acceptanceRate!!
                        val agentAcknowledgements = assignment.agentAcknowledgements
                        // Because && binds tighter than ||, this reads null OR (accepted differs
                        // from max AND someone is unacknowledged AND the timeout end is not past);
                        // e.g. 2 of 3 accepted, one agent pending, endUtc an hour ahead shows both
                        // sections. parse throws on text that is not a zoned date-time.
                        if (
                            agentAcknowledgements == null || rate.acceptedCount != rate.maxCount &&
                            agentAcknowledgements.notAcknowledged.isNotEmpty() &&
                            !ZonedDateTime.parse(assignment.acceptTimeout.endUtc).isBefore(ZonedDateTime.now())
                        ) {
                            ExpandableAssignmentSection(
                                type = ExpandableType.WAITING,
                                assignments = listOf(fragment.mainViewModel.assignmentLiveData.value)
                            )
                            ExpandableAssignmentSection(
                                type = ExpandableType.DENIED,
                                assignments = listOf(fragment.mainViewModel.assignmentLiveData.value)
                            )
                        }
                    }
                }
            }

            else -> AppTheme {
                // The nested instance has variant 0, so the recursion stops after one level.
                AcceptanceStatusContent(fragment, assignment, acceptanceRate, 0)()
            }
        }
    }
}
