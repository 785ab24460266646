package expandables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.assignments.AssignmentsExpandableContent
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.ui.components.expandables.ExpandableType

/**
 * One group of agents of an assignment's alert (accepted, waiting or denied) with its count; the
 * expand button shows or hides the accepted and waiting agents (AssignmentsExpandableContent). Counts
 * come from the last assignment of the list. (The decompiled form of this section is
 * AppHelpers.ExpandableAssignmentSection.)
 */
@Composable
fun ExpandableAssignmentSection(type: ExpandableType, assignments: List<Assignment?>) {
    // Only the ACCEPTED section starts expanded.
    val expanded = remember { mutableStateOf(type == ExpandableType.ACCEPTED) }
    val rotation = animateFloatAsState(if (expanded.value) 180f else 0f, label = "")
    val assignment = assignments.lastOrNull()
    val acknowledgements = assignment?.agentAcknowledgements
    val (label, icon, agents) = when (type) {
        ExpandableType.ACCEPTED -> Triple(
            stringResource(R.string.assignments_accepted_count, assignment?.acceptanceRate?.acceptedCount.toString()),
            R.drawable.ic_accepted, acknowledgements?.accepted?.let { acknowledgements.archivedByAgent + it },
        )
        ExpandableType.WAITING -> Triple(
            stringResource(R.string.assignments_waiting_count, acknowledgements?.notAcknowledged?.size.toString()),
            R.drawable.ic_waiting, acknowledgements?.notAcknowledged,
        )
        ExpandableType.DENIED -> Triple(
            stringResource(R.string.assignments_denied_count, assignment?.acceptanceRate?.deniedCount.toString()),
            R.drawable.ic_denied, null,
        )
    }
    AssignmentsExpandableContent(assignments, type, icon, label, rotation, agents.isNullOrEmpty(), expanded)
}
