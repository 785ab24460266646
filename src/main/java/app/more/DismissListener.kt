/*
 * Reacts to a dialog closing according to type: 0 clears MoreViewModel's loading flag through a
 * MoreFragment, and any other value notifies an AssignmentDetailFragment. A fragment of the other
 * class throws ClassCastException.
 */
package app.more

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import se.callanex.larm.ui.more.MoreFragment

class DismissListener(
    private val fragment: Fragment,
    private val type: Int,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (type) {
            0 -> (fragment as MoreFragment).moreViewModel.isLoading.value = false
            else -> (fragment as AssignmentDetailFragment).onCompletionDialogDismissed()
        }
    }
}
