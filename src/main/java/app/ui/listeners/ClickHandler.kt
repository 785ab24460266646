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
import app.assignment.navigation.MapsCameraSuspendLambda
import databinding.AssignmentDetailBinding
import binding.DemoLoginBinding
import clicks.BindingClickListener
import app.maps.AssignmentMapData
import app.mock.AssignmentModel
import kotlinx.coroutines.launch
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import se.callanex.larm.ui.assignmentDetail.MapsFragment
import se.callanex.larm.ui.demo.DemoLoginFragment
import se.callanex.larm.ui.developerMode.MockAssignmentFragment
import se.callanex.larm.ui.settings.NotificationSettingsFragment
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment

/**
 * Dispatches a click by index. target and argument are cast to the types each index expects, so a
 * wrong pairing throws ClassCastException only when the click happens.
 */
class ClickHandler(
    val target: Any?,
    val index: Int,
    val argument: Any?,
) : View.OnClickListener {

    /**
     * Builds an index 2 handler, which dials phoneNumber from the text view's context.
     */
    constructor(textView: TextView?, phoneNumber: String?) :
            this(textView, 2, phoneNumber)

    override fun onClick(v: View?) {
        when (index) {
            0 -> (argument as NotificationSettingsFragment).copyText(target as TextView)

            1 -> (target as SupportFeedbackFormFragment).submitFeedback()

            2 -> {
                val phoneNumber = argument as String
                val textView = target as TextView
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    // ACTION_DIAL only opens the dialler with the number filled in. It places no
                    // call and needs no call permission.
                    data = Uri.parse("tel:$phoneNumber")
                }
                textView.context.startActivity(dialIntent)
            }

            3 -> {
                val binding = target as AssignmentDetailBinding
                val fragment = argument as AssignmentDetailFragment
                // The button's text is cleared and its progress bar shown before the rating event
                // is raised. A missing operator number is sent as an empty string.
                binding.cancelButton.setText("")
                binding.cancelProgressBar.visibility = View.VISIBLE
                val viewModel = fragment.getMainViewModel()
                viewModel.ratingEvent.value =
                    viewModel.assignment.operatorPhoneNumber ?: ""
            }

            4 -> {
                val fragment = target as MapsFragment
                // The position may be null and is passed on to the camera lambda unchanged.
                val position = argument as AssignmentMapData?
                fragment.lifecycleScope.launch(block = MapsCameraSuspendLambda(fragment, position))
            }

            5 -> BindingClickListener(target as DemoLoginBinding, 5, argument as DemoLoginFragment).onClick(v)

            else -> {
                val fragment = target as MockAssignmentFragment
                val unreadAssignments = argument as AssignmentModel?
                fragment.viewModel.value.resetMockAssignment()
                fragment.updateAssignmentCount(unreadAssignments)
            }
        }
    }
}
