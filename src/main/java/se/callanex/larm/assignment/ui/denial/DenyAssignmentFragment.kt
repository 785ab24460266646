/*
 * Shows the deny form as Compose content in a ComposeView; the AssignmentsViewModel comes through
 * Koin from the owner TaggedSupplier(13, this) supplies, and the navigation arguments are read
 * lazily from a bundle.
 */
package se.callanex.larm.assignment.ui.denial

import app.ui.onboarding.TaggedSupplier
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.assignments.AssignmentsViewModel
import app.ui.assignment.DenyAssignmentContent
import app.ui.assignment.DenyAssignmentDismissAction
import app.ui.assignment.DenyAssignmentFragmentArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** Asks why the agent denies [args]' assignment and rejects it through the inbox's view model. */
class DenyAssignmentFragment : Fragment() {
    /**
     * Lazy: resolved on first access, not when the fragment is constructed.
     */
    internal val viewModel: AssignmentsViewModel by activityViewModel(ownerProducer = TaggedSupplier(13, this) as () -> ViewModelStoreOwner)
    /**
     * NavArgsLazy builds the args on the first read of args from the bundle the lambda returns.
     */
    val args: DenyAssignmentFragmentArgs by NavArgsLazy(DenyAssignmentFragmentArgs::class) {
        // The cast throws if this call yields anything but a Bundle.
        DenyAssignmentDismissAction(this, 1)() as Bundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // The composition survives view detach and is disposed only when the view tree's
            // lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Created before setContent, so recompositions reuse this one content instance.
            val content = DenyAssignmentContent(this@DenyAssignmentFragment, 2)
            // Invoked with the current composer and zero changed flags.
            setContent { content(currentComposer, 0) }
        }
}
