/*
 * Dismiss listener that undoes a busy state when a dialog closes. Kinds 0 and 1 hide
 * cancelProgressBar and put a string resource back on cancelButton, and differ only in which
 * string. Any other kind calls s6.a_2.V with the fragment's context and then invokes the owner
 * function.
 */
package app.assignment.navigation

import android.content.DialogInterface
import android.view.View
import databinding.AssignmentActionsBinding
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment

class DismissListener(
    val target: Any,
    val kind: Int,
    val owner: Any,
) : DialogInterface.OnDismissListener {

    /**
     * target and owner are untyped, so a kind that does not match the objects passed in fails with
     * ClassCastException at the first cast. ShowAssignmentDialogListener passes kind 0 with the
     * binding and the fragment.
     */
    override fun onDismiss(dialog: DialogInterface) {
        when (kind) {
            0 -> {
                val binding = target as AssignmentActionsBinding
                val fragment = owner as AssignmentDetailFragment
                val progressBar = binding.cancelProgressBar
                progressBar.visibility = View.GONE
                val string = fragment.getString(2131952209)
                binding.cancelButton.text = string
            }

            1 -> {
                val binding = target as AssignmentActionsBinding
                val fragment = owner as AssignmentDetailFragment
                val progressBar = binding.cancelProgressBar
                progressBar.visibility = View.GONE
                val string = fragment.getString(2131951715)
                binding.cancelButton.text = string
            }

            else -> {
                val fragment = target as androidx.fragment.app.Fragment
                val dismiss = owner as Function0<*>
                val context = fragment.requireContext()
                s6.a_2.V(context)
                dismiss.invoke()
            }
        }
    }
}
