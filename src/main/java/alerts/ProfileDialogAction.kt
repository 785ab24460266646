/*
 * Runs one of four profile actions chosen by switchingField. Values 0 and 1 navigate to the modal
 * with EDIT_NAME or PROFILE, and 2 opens the alert calibration info screen. Any other value logs
 * the current modal event value and marks that group as unavailable.
 */
package alerts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.logging.Analytics
import se.callanex.larm.R
import se.callanex.larm.profile.ui.ProfileFragment
import se.callanex.larm.ui.modal.ModalType

internal class ProfileDialogAction(
    private val switchingField: Int,
    private val configField: ProfileFragment
) : Function0<Unit> {
    override fun invoke() {
        when (switchingField) {
            0 -> configField.findNavController().navigate(ToModal(ModalType.EDIT_NAME))
            1 -> configField.findNavController().navigate(ToModal(ModalType.PROFILE))
            2 -> configField.findNavController().navigate(ActionOnlyNavDirections(R.id.alertCalibrationInfoFragment))
            else -> {
                val viewModel = configField.viewModel
                val selectedAlertGroup = viewModel.modalEvents
                val value = selectedAlertGroup.value
                Analytics.logger.log("ProfileViewModel.locationDialogDenied with alertGroup: $value")
                val group = selectedAlertGroup.value
                // A null group is only logged; otherwise setAvailability gets a copy with
                // available set to false, not the original object.
                if (group != null) {
                    viewModel.setAvailability(group.copy(available = false))
                }
            }
        }
    }
}
