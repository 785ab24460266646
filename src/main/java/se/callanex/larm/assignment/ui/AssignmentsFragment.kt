package se.callanex.larm.assignment.ui

import app.ui.onboarding.TaggedSupplier
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.assignments.AssignmentsComposeContent
import app.assignments.AssignmentsViewModel
import app.assignments.acceptTimeoutRoutine
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The inbox: the agent's active assignments. The view model is the activity's, shared with the
 * archive and the deny screen.
 */
class AssignmentsFragment : Fragment() {
    internal val viewModel: AssignmentsViewModel by activityViewModel(ownerProducer = TaggedSupplier(10, this) as () -> ViewModelStoreOwner)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val content = AssignmentsComposeContent(this@AssignmentsFragment, this, 1)
            setContent {
                content()
                // Each listed assignment's accept timeout runs while the list is shown.
                viewModel.uiState.assignments.forEach {
                    LaunchedEffect(it.assignment.assignmentId) { acceptTimeoutRoutine(it.assignment, viewModel) }
                }
            }
        }
}
