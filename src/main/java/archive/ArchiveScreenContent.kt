/*
 * Supplies the archive screen's composable body as a function of composer and change flags. Kind 0
 * reads the fragment's view model state, wraps each archived assignment in AssignmentDistance and
 * passes both to UiHelpers.showAssignmentScreen along with handlers and empty-archive labels.
 * Every other kind calls AppScaffold, giving it a remembered instance of this class with kind 0 as
 * its content, so the scaffold hosts the list.
 */
package archive

import androidx.compose.material3.f1_2
import androidx.compose.ui.platform.ComposeView
import app.alarm.ui.showSnackbar
import app.assignments.AssignmentDistance
import app.ui.AppScaffold
import app.ui.UiHelpers
import composition.ComposableLambdas
import map.state.DispatchLambda
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.isSkipping
import se.callanex.larm.R
import se.callanex.larm.assignment.ui.archive.ArchiveFragment
import v7.a_2 as AssignmentListLabels

/**
 * Content of the archive screen. With [kind] 0 it renders the archived assignments,
 * any other value wraps the kind 0 content in [AppScaffold].
 */
class ArchiveScreenContent(
    val fragment: ArchiveFragment,
    val view: ComposeView,
    val kind: Int
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        when (kind) {
            0 -> {
                // The body is skipped only when the masked change bits equal exactly 2 and the
                // composer is skipping. For example, changed = 2 can skip, while changed = 3 masks
                // to 3 and always renders.
                if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val uiState = fragment.viewModel.uiState
                    // A null archived list becomes an empty list, so showAssignmentScreen always
                    // receives a non-null list.
                    val assignments = fragment.viewModel.uiState.archivedAssignments
                        ?.map { assignment -> AssignmentDistance(assignment) }
                        ?: emptyList()
                    // The snackbar callback casts its message to Int before passing it to
                    // showSnackbar together with the fragment's view.
                    UiHelpers.showAssignmentScreen(
                        uiState,
                        assignments,
                        DispatchLambda(3, fragment),
                        f1_2(18, fragment),
                        null,
                        null,
                        { message: Any? -> fragment.showSnackbar(view, message as Int) },
                        null,
                        null,
                        null,
                        AssignmentListLabels(
                            R.drawable.ic_baseline_history_24,
                            R.string.empty_archive_title,
                            R.string.empty_archive_hint
                        ),
                        composer,
                        72,
                        0,
                        944
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The content lambda is remembered under a fixed key and renders the kind 0
                    // branch inside the scaffold.
                    AppScaffold(
                        false,
                        ComposableLambdas.remember(883107465, ArchiveScreenContent(fragment, view, 0), composer),
                        composer,
                        48
                    )
                }
            }
        }
    }
}
