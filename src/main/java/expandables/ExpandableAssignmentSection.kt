package expandables

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.ui.components.expandables.ExpandableType

/**
 * One group of agents of an assignment's alert (accepted, waiting or denied) with its count; a tap
 * shows or hides the accepted and waiting agents' names and numbers. Counts come from the last
 * assignment of the list. (The decompiled form of this section is AppHelpers.ExpandableAssignmentSection.)
 */
@Composable
fun ExpandableAssignmentSection(type: ExpandableType, assignments: List<Assignment?>) {
    // Only the ACCEPTED section starts expanded.
    var expanded by remember { mutableStateOf(type == ExpandableType.ACCEPTED) }
    val rotation by animateFloatAsState(if (expanded) 90f else 0f, label = "")
    val assignment = assignments.lastOrNull()
    val acknowledgements = assignment?.agentAcknowledgements
    val (label, icon, agents) = when (type) {
        ExpandableType.ACCEPTED -> Triple(
            stringResource(R.string.assignments_accepted_count, assignment?.acceptanceRate?.acceptedCount.toString()),
            R.drawable.ic_accepted, acknowledgements?.accepted,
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
    Column(Modifier.fillMaxWidth().animateContentSize().clickable { expanded = !expanded }.padding(vertical = 6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(icon), contentDescription = null)
            Spacer(Modifier.width(8.dp))
            Text(label, Modifier.weight(1f))
            if (agents != null) Icon(painterResource(R.drawable.ic_arrow_right), contentDescription = null, Modifier.rotate(rotation))
        }
        if (expanded) agents?.filterNotNull()?.forEach { Text("${it.name}  ${it.phoneNumber}", Modifier.padding(start = 32.dp, top = 4.dp)) }
    }
}
