/*
 * Implements the deny-assignment screen's two-argument callbacks as one class, choosing behaviour
 * by id. The instance with an id other than 0 or 1 wraps the screen in AppScaffold and passes a
 * new id-1 instance as its composable content. The id-1 instance reads the fragment's navigation
 * args and shows DenyAssignmentScreen, giving it a dismiss action and an id-0 instance as the
 * reject callback. The id-0 instance takes an assignment and a cause string and launches
 * RejectAssignmentRoutine on the view model.
 */
package app.ui.assignment

import androidx.compose.material3.f1_2
import androidx.lifecycle.viewModelScope
import app.assignments.AssignmentsViewModel
import app.assignments.RejectAssignmentRoutine
import composition.UiComposer
import composition.UiComposerImpl
import composition.*
import coroutines.CoroutineLauncher
import lambdas.ComposableLambdaFactory
import app.ui.AppScaffold
import se.callanex.larm.assignment.ui.denial.DenyAssignmentFragment
import se.callanex.larm.core.data.models.Assignment

/**
 * Two-argument callbacks of the deny assignment screen: [id] 0 rejects an assignment,
 * 1 draws the screen and any other value wraps the screen in the app scaffold.
 */
class DenyAssignmentContent(val fragment: DenyAssignmentFragment, val id: Int) : (Any?, Any?) -> Unit {
    override operator fun invoke(first: Any?, second: Any?) {
        when (id) {
            0 -> {
                // The casts assume the caller passes an Assignment and a String, and anything else
                // throws ClassCastException before the launch.
                val assignment = first as Assignment
                val rejectCause = second as String
                val value: AssignmentsViewModel = fragment.viewModel
                // The routine runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the fragment's view goes away.
                CoroutineLauncher.launch(
                    value.viewModelScope, null, null,
                    RejectAssignmentRoutine(value, assignment, rejectCause, null), 3)
            }
            1 -> {
                val composer = first as UiComposer
                // When the flag test and isSkipping both hold, the group is skipped through
                // skipToEnd instead of being drawn again.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToEnd()
                } else {
                    val args: DenyAssignmentFragmentArgs = fragment.args
                    DenyAssignmentScreen.show(
                        args.assignment,
                        DenyAssignmentDismissAction(fragment, 0),
                        DenyAssignmentContent(fragment, 0),
                        f1_2(22, fragment),
                        composer, 8)
                }
            }
            else -> {
                val composer = first as UiComposer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToEnd()
                } else {
                    AppScaffold(
                        false,
                        ComposableLambdaFactory.create(-992390612, DenyAssignmentContent(fragment, 1), composer),
                        composer, 48)
                }
            }
        }
    }
}
