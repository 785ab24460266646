/*
 * Draws a full-width card whose padded column shows the body slot. Below the body, when buttons
 * are wanted, a row of answer labels follows, picked from the assignment's card button state. The
 * body slot is called with the current composer and zero flags.
 */
package L7

import P.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.callanex.larm.R
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.CardButtonState

/** An assignment card: its body and, when [showButtons], the answers its card state offers. */
class d_2(
    private val body: X.a_2,
    private val modifier: c0.q_2?,
    private val showButtons: Boolean,
    private val header: X.a_2,
    private val details: X.a_2,
    private val assignment: Assignment,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changed: Int) = composeWith(composer) {
        // A null modifier falls back to the plain Modifier.
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(10.dp)) {
                body(currentComposer, 0)
                val buttons = assignment.cardButtonState
                // Each of three cases leaves only the body: showButtons false, a null state, or
                // Empty.
                if (showButtons && buttons != null && buttons != CardButtonState.Empty) {
                    // Any other state shows the accept label.
                    Row {
                        Text(stringResource(R.string.assignment_accept))
                        // The decline label is added, 8 dp after accept, only for AcceptAndDeny.
                        if (buttons == CardButtonState.AcceptAndDeny) Text(stringResource(R.string.alert_group_invitation_decline), Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }
}
