/*
 * Draws one part of an assignment card from the assignment's own fields. Kind 0 gives the header;
 * every other kind falls to the details branch.
 */
package L7

import P.composeWith
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import se.callanex.larm.core.data.models.Assignment

/** An assignment card's parts, chosen by [kind]: 0 the header (icon and title), 1 the details (alert group and description). */
class e_2(private val assignment: Assignment, private val kind: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changed: Int) = composeWith(composer) {
        if (kind == 0) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon appears only when the assignment has one. Its type string serves as the
                // content description, with 6 dp of space before the title.
                assignment.icon?.let { Icon(painterResource(it.drawable), it.type, Modifier.padding(end = 6.dp)) }
                Text(assignment.title, style = MaterialTheme.typography.titleMedium)
            }
        } else {
            Text(assignment.alertGroupName, style = MaterialTheme.typography.bodyMedium)
            // Only a true shouldHideDescription hides the text. A null or false value shows the
            // description, provided one exists.
            if (assignment.shouldHideDescription != true) assignment.description?.let { Text(it) }
        }
    }
}
