/*
 * Lets code that holds an explicit Composer show the deny-assignment composable, and runs the deny
 * flow's effect for a chosen option.
 */
package app.ui.assignment

import androidx.compose.material3.f1_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import assignmentState.AssignmentEffect
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.DenyAssignmentOptions

/** The deny screen ([AssignmentDetails]) called with an explicit composer. */
internal object DenyAssignmentScreen {
    fun show(
        assignment: Assignment,
        actions: DenyAssignmentDismissAction,
        callbacks: DenyAssignmentContent,
        state: f1_2,
        composer: Composer,
        changed: Int,
    ) {
        // A composable lambda takes a Composer and a changed flag at runtime, so the cast runs it
        // on the caller's composer. The changed value of 0 gives it no skip hints.
        val screen: @Composable () -> Unit = { AssignmentDetails(assignment, actions, callbacks, state) }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** Acts on the chosen [option] ([AssignmentEffect] kind 1): rejects with [reason] or calls the operator. */
internal fun DenyAssignmentDismissAction.denyAssignment(
    assignment: Assignment,
    callOperator: f1_2,
    option: DenyAssignmentOptions?,
    reject: DenyAssignmentContent,
    reason: String,
) {
    // option and reason are each wrapped in a new mutableStateOf holder, and the effect of kind 1
    // is invoked at once.
    AssignmentEffect(this, assignment, callOperator, mutableStateOf(option), reject, mutableStateOf(reason), 1)()
}
