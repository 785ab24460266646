/*
 * Shows a modal as a Compose view tied to two view models. The activity-wide ProfileViewModel has
 * its state filtered to group changes and collected by ModalGroupsCollector. The per-fragment
 * ModalViewModel sends events that pop the modal, show an error or navigate. Each onCreateView
 * attaches the collector and observers to the new view's lifecycle, then asks the profile view
 * model to load the display name.
 */
package se.callanex.larm.ui.modal

import alerts.ProfileViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.navigation.ModalFragmentArgs
import app.navigation.ModalFragmentContent
import app.navigation.ModalGroupsCollector
import app.navigation.ModalGroupsDiff
import app.navigation.ModalViewModel
import app.navigation.messageResListener
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ModalFragment : Fragment() {

    internal val viewModel: ProfileViewModel by activityViewModel()

    /**
     * Scoped to this fragment, unlike viewModel, which the activity shares, so its events are
     * observed only by this modal.
     */
    internal val modalViewModel: ModalViewModel by viewModel()

    internal val args by navArgs<ModalFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // Only react when the groups of the profile state change
        val groupsFlow = viewModel.state.distinctUntilChanged { old, new -> !ModalGroupsDiff.GROUPS_CHANGED(old, new) }
        // Runs in the view's lifecycleScope, so collection ends at onDestroyView.
        // Each onCreateView call starts a fresh collector for the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            with(ModalGroupsCollector(groupsFlow, this@ModalFragment)) { collectGroups() }
        }
        // A saved name closes this modal.
        modalViewModel.updated.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        modalViewModel.errorMessage.observe(viewLifecycleOwner, messageResListener(this))
        modalViewModel.navigate.observe(viewLifecycleOwner) {
            findNavController().navigate(it)
        }
        viewModel.loadDisplayName()
        return ComposeView(requireContext()).apply {
            setContent { ModalFragmentContent(this@ModalFragment) }
        }
    }
}
