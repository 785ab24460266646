package C

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment

/**
 * The assignment list content ([kind] 3): one card per entry of [assignments] (an assignment with
 * its distance), which opens the assignment on a click and offers accept and decline. Each handler
 * gets the entry's assignment.
 */
class z_2(
    private val assignments: List<*>,
    private val onClick: q6.l_2,
    private val onAccept: q6.l_2,
    private val onDeny: q6.l_2,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(assignments.size) { index ->
            val entry = assignments[index]
            // An entry is an AssignmentDistance; its assignment is read through its getter.
            val assignment = entry as? Assignment ?: entry!!.javaClass.getMethod("getAssignment").invoke(entry) as Assignment
            AssignmentCard(assignment, onClick, onAccept, onDeny)
        }
    }
}

@Composable
private fun AssignmentCard(assignment: Assignment, onClick: q6.l_2, onAccept: q6.l_2, onDeny: q6.l_2) {
    Card(Modifier.fillMaxWidth().padding(vertical = 5.dp).clickable { onClick(assignment) }) {
        Column(Modifier.padding(10.dp)) {
            Text(assignment.title, style = MaterialTheme.typography.titleMedium)
            Text(assignment.alertGroupName, style = MaterialTheme.typography.bodyMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = { onAccept(assignment) }) { Text(stringResource(R.string.assignment_accept)) }
                OutlinedButton(onClick = { onDeny(assignment) }) { Text(stringResource(R.string.alert_group_invitation_decline)) }
            }
        }
    }
}
