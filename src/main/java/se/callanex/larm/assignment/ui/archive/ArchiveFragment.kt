/*
 * Shows the archive as Compose content in a ComposeView, built on each view creation; the
 * AssignmentsViewModel is resolved through Koin from the owner that TaggedSupplier(11, this)
 * supplies.
 */
package se.callanex.larm.assignment.ui.archive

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
import app.assignments.AssignmentsViewModel
import archive.ArchiveScreenContent
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** The archive: the agent's finished assignments, from the inbox's view model. */
class ArchiveFragment : Fragment() {
    /**
     * The delegate is lazy, so the view model is looked up on first access, not when the fragment
     * is constructed.
     */
    internal val viewModel: AssignmentsViewModel by activityViewModel(ownerProducer = TaggedSupplier(11, this) as () -> ViewModelStoreOwner)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Keeps the composition alive across view detach and disposes it only when the view
            // tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Built once per view, outside setContent, so each recomposition calls the same
            // content object.
            val content = ArchiveScreenContent(this@ArchiveFragment, this, 1)
            // The content is invoked with the current composer and zero changed flags.
            setContent { content(currentComposer, 0) }
        }
}
