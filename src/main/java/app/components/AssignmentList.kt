/*
 * Draws one assignment card for the assignment lists. The card shows the assignment's icon and
 * title, its alert group name, and a distance line. Depending on the assignment's card button
 * state, it also shows accept and deny buttons. The click, accept and deny actions come from the
 * caller as callbacks, and the card only forwards them.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.assignments.AssignmentDistance
import assignment.reject.DistanceError
import assignment.reject.DistanceResult
import se.callanex.larm.R
import se.callanex.larm.core.data.models.CardButtonState

/** The cards of the assignment lists. */
internal object AssignmentList {
    /**
     * One assignment: its icon, title, alert group and distance, opened by a click, with the
     * accept and deny buttons its card state offers.
     */
    @Composable
    fun AssignmentItem(
        modifier: Modifier?,
        item: AssignmentDistance,
        onClick: () -> Unit,
        onAccept: () -> Unit,
        onDeny: () -> Unit,
    ) {
        val assignment = item.assignment
        // A null modifier is replaced by a plain Modifier before the full width, padding and click
        // handling are added.
        Card((modifier ?: Modifier).fillMaxWidth().padding(vertical = 5.dp).clickable { onClick() }) {
            Column(Modifier.padding(10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon appears only when the assignment has one, and the icon's type
                    // serves as its content description.
                    assignment.icon?.let { Icon(painterResource(it.drawable), it.type, Modifier.padding(end = 6.dp)) }
                    Text(assignment.title, style = MaterialTheme.typography.titleMedium)
                }
                Text(assignment.alertGroupName, style = MaterialTheme.typography.bodyMedium)
                // A computed distance shows its text. A DistanceError shows the string resource of
                // its message. Any other value gives null, so no distance line is drawn.
                val distance = when (val d = item.distance) {
                    is DistanceResult -> d.text
                    is DistanceError -> stringResource(d.message)
                    else -> null
                }
                distance?.let { Text(it, color = colorResource(R.color.text_secondary)) }
                val buttons = assignment.cardButtonState
                // Accept shows only the accept button and AcceptAndDeny shows both buttons. Every
                // other state shows no button row at all.
                if (buttons == CardButtonState.Accept || buttons == CardButtonState.AcceptAndDeny) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = onAccept) { Text(stringResource(R.string.assignment_accept)) }
                        if (buttons == CardButtonState.AcceptAndDeny) {
                            // The deny button reuses the invitation-decline string as its label.
                            OutlinedButton(onClick = onDeny) { Text(stringResource(R.string.alert_group_invitation_decline)) }
                        }
                    }
                }
            }
        }
    }
}
