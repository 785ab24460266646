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
            0 -> {
                val textView = target as TextView
                val fragment = argument as NotificationSettingsFragment
                // Empty text copies nothing and shows no toast.
                if (textView.text.isNotEmpty()) {
                    val context = fragment.requireContext()
                    // The copied text is also used as the clip label and the toast message.
                    val label = textView.text.toString()
                    val text = textView.text.toString()
                    val clipboard = context.getSystemService(ClipboardManager::class.java)
                    clipboard!!.setPrimaryClip(ClipData.newPlainText(label, text))
                    // From API 33 the system shows its own notice when the clipboard changes, so
                    // the toast is shown only on older versions.
                    if (Build.VERSION.SDK_INT < 33) {
                        Toast.makeText(
                            context,
                            label,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            1 -> (target as SupportFeedbackFormFragment).submitFeedback()

            2 -> InformationAdapter.dial(target as TextView, argument as String)

            3 -> (argument as AssignmentDetailFragment).abort(target as AssignmentDetailBinding)

            4 -> (target as MapsFragment).followMe(argument as AssignmentMapData?)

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
