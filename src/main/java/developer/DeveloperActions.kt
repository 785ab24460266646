package developer

import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import app.alarm.ui.DialogClickListener
import app.assignment.navigation.DeveloperChoiceListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import se.callanex.larm.R
import se.callanex.larm.ui.developerMode.DeveloperFragment

/**
 * The developer screen's actions, chosen by [kind]: 0 switches developer mode off, 1 asks which
 * test notification to send, 2 and 3 open the mock assignments and the token info, 4 shows the
 * onboarding again after the next sign-in. Kinds 5 and 7 initialise the fragment's two lazies.
 */
class DeveloperActions(val fragment: DeveloperFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.viewModel.setDeveloperModeEnabled(false)
                fragment.findNavController().navigateUp()
            }
            1 -> {
                // The chosen item is kept in the IntRef until OK sends that notification.
                val selected = Ref.IntRef()
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.developer_test_notification)
                    .setSingleChoiceItems(
                        arrayOf(fragment.getString(R.string.notification_test_title), fragment.getString(R.string.critical_notification_test_title)),
                        0,
                        DialogClickListener(2, selected),
                    )
                    .setPositiveButton(R.string.ok_dlc, DeveloperChoiceListener(selected, fragment))
                    .setNegativeButton(R.string.cancel_string_resource, null)
                    .show()
            }
            2 -> fragment.findNavController().navigate(R.id.mockAssignmentFragment)
            3 -> fragment.findNavController().navigate(R.id.tokenInfoFragment)
            // The onboarding runs after a sign-in while firstTime is set.
            4 -> fragment.viewModel.settings.prefs.edit { putBoolean("firstTime", true) }
            else -> Unit
        }
    }
}
