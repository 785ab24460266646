/*
 * Routes one click to one of several screens, chosen by the index fixed at construction. The
 * target and argument are cast to the types that index expects, so a mismatched pair throws
 * ClassCastException on click. Index 2 dials a number through InformationAdapter, and index 5
 * forwards the click to a BindingClickListener. Indexes of 6 and above, and negative ones, clear
 * the mock assignments.
 */
package app.ui.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.assignment.navigation.InformationAdapter
import databinding.AssignmentDetailBinding
import binding.DemoLoginBinding
import clicks.BindingClickListener
import mapdata.AssignmentMapData
import databinding.FragmentMockAssignmentBinding as AssignmentModel
import kotlinx.coroutines.launch
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import se.callanex.larm.ui.assignmentDetail.MapsFragment
import se.callanex.larm.ui.demo.DemoLoginFragment
import se.callanex.larm.ui.developerMode.MockAssignmentFragment
import se.callanex.larm.ui.settings.NotificationSettingsFragment
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment

class ClickHandler(
    val target: Any?,
    val index: Int,
    val argument: Any?,
) : View.OnClickListener {

    /**
     * Short form for dialing: it fixes index 2, so a click calls InformationAdapter.dial with this
     * TextView and phone number.
     */
    constructor(textView: TextView?, phoneNumber: String?) :
            this(textView, 2, phoneNumber)

    override fun onClick(v: View?) {
        when (index) {
            0 -> (argument as NotificationSettingsFragment).copyText(target as TextView)

            1 -> (target as SupportFeedbackFormFragment).submitFeedback()

            2 -> InformationAdapter.dial(target as TextView, argument as String)

            3 -> (argument as AssignmentDetailFragment).abort(target as AssignmentDetailBinding)

            4 -> (target as MapsFragment).followMe(argument as AssignmentMapData?)

            5 -> BindingClickListener(target as DemoLoginBinding, 5, argument as DemoLoginFragment).onClick(v)

            else -> {
                val fragment = target as MockAssignmentFragment
                val unreadAssignments = argument as AssignmentModel
                // The clear is requested first, and the count is refreshed afterwards from the
                // same model.
                fragment.viewModel.clearMockAssignments()
                fragment.updateAssignmentCount(unreadAssignments)
            }
        }
    }
}
