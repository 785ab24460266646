/*
 * Sets up a developer screen that sends mock assignments through the DeveloperViewModel. Two
 * dropdown text fields feed the send. The type field keeps its choice in the assignmentType field,
 * while the state field writes the matching AssignmentState straight into
 * viewModel.assignmentStatus. A send passes the binding and the current type to
 * sendMockAssignment, then rewrites the count label, which reads viewModel.mockAssignments.size.
 */
package se.callanex.larm.ui.developerMode

import app.ui.onboarding.TaggedSupplier
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import app.ui.listeners.ClickHandler
import databinding.FragmentMockAssignmentBinding
import developer.DeveloperViewModel
import developer.sendMockAssignment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.callanex.larm.R
import se.callanex.larm.api.models.AssignmentState

class MockAssignmentFragment : Fragment(R.layout.fragment_mock_assignment) {

    /**
     * Koin resolves this lazily from the owner that TaggedSupplier yields, so screens given the
     * same owner get the same DeveloperViewModel and its mock list.
     */
    internal val viewModel: DeveloperViewModel by activityViewModel(ownerProducer = TaggedSupplier(17, this) as () -> ViewModelStoreOwner)
    /**
     * Starts at the ASSIGNMENT title, the same text the type field is given below, so a send
     * before any edit sends ASSIGNMENT.
     */
    private var assignmentType = AssignmentType.ASSIGNMENT.title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binder = FragmentMockAssignmentBinding.bind(view)
        with(binder) {
            sendMockAssignmentBtn.setOnClickListener(app.ui4.ClickHandler(this@MockAssignmentFragment, binder, binder, 2))

            clearMockAssignmentsBtn.setOnClickListener(ClickHandler(this@MockAssignmentFragment, 6, binder))

            val assignmentTypes =
                listOf(AssignmentType.INFORMATION.title, AssignmentType.ASSIGNMENT.title)
            assignmentTypeInput.setText(assignmentTypes[1])
            assignmentTypeInput.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_sample,
                    assignmentTypes
                )
            )
            assignmentTypeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Stores whatever text the field holds, including typed text that matches neither
                // title.
                override fun afterTextChanged(s: Editable?) {
                    assignmentType = s.toString()
                }
            })

            val states = arrayOf(AssignmentState.Request, AssignmentState.Active)
            // Index 1 is Active. This is set before the watcher below, so
            // viewModel.assignmentStatus keeps its previous value until the user edits the field.
            assignmentStateInput.setText(states[1].name)
            assignmentStateInput.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_sample,
                    states
                )
            )
            assignmentStateInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A text that names no AssignmentState leaves assignmentStatus unchanged; for
                    // example "Activ" matches nothing, while "Active" sets Active.
                    AssignmentState.values().firstOrNull { it.name == s.toString() }
                        ?.let { viewModel.assignmentStatus.value = it }
                }
            })

            updateAssignmentCount(binder)
        }
    }

    /**
     * The list size goes in as a string argument to the format resource, so three mock assignments
     * give "3"; the label changes only when this method runs, not when the list itself changes.
     */
    internal fun updateAssignmentCount(binder: FragmentMockAssignmentBinding) {
        binder.assignmentCountText.text =
            getString(R.string.mock_assignments_available, viewModel.mockAssignments.size.toString())
    }

    internal fun onSendMockAssignmentBtnClick(binder: FragmentMockAssignmentBinding) {
        // The count is refreshed after the send call returns, so it reads the list as that call
        // left it.
        viewModel.sendMockAssignment(binder, assignmentType)
        updateAssignmentCount(binder)
    }
}
