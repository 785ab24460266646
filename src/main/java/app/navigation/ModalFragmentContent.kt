/*
 * Renders a modal fragment's Compose content under the app theme, picking the body by modal type:
 * an assignment list built from the modal view model's groups, or an edit-name dialog. A confirmed
 * name hides the keyboard and is saved asynchronously. The listener factories show error dialogs
 * on the fragment's activity.
 */
package app.navigation

import alerts.ProfileViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.alarm.ui.hideKeyboard
import app.alarm.ui.showErrorDialog
import assignments.AssignmentList
import components.CoroutinesUtils
import kotlinx.coroutines.launch
import se.callanex.larm.R
import se.callanex.larm.ui.modal.ModalFragment
import se.callanex.larm.ui.modal.ModalType

@Composable
fun ModalFragmentContent(fragment: ModalFragment) {
    CoroutinesUtils.AppTheme { ModalFragmentBody(fragment) }
}

@Composable
private fun ModalFragmentBody(fragment: ModalFragment) {
    // Two separate ifs rather than else: a modal type matching neither draws nothing.
    if (fragment.args.modalType == ModalType.PROFILE) {
        AssignmentList(
            fragment.requireActivity(),
            fragment.modalViewModel.groups.collectAsStateWithLifecycle().value as LinkedHashMap<Any?, Any?>
        )
    }
    if (fragment.args.modalType == ModalType.EDIT_NAME) {
        val profileState = fragment.viewModel.derivedState
        // Starts from an empty list until the derived flow emits, so the dialog opens without
        // waiting for data.
        val namesState = profileState.collectAsState(emptyList())
        val sessionStore = fragment.modalViewModel.settings
        CoroutinesUtils.showEditNameDialog(
            fragment.requireActivity(),
            // Stored display name, or the store's fallback when none is saved
            sessionStore.prefs.getString("displayName", null) ?: sessionStore.getName(),
            namesState.value as List<Any?>,
            { newName ->
                fragment.hideKeyboard()
                val viewModel = fragment.modalViewModel
                // Launched in the view model's scope so the save isn't tied to this composition;
                // it is cancelled when that view model is cleared.
                viewModel.viewModelScope.launch {
                    viewModel.saveDisplayName(newName)
                }
            }
        )
    }
}

fun messageListener(fragment: ModalFragment): (Unit) -> Unit = {
    fragment.requireActivity().showErrorDialog(R.string.error_dialog_title, 2131952104) {}
}

/**
 * Unlike messageListener, the message resource comes from each event.
 */
fun messageResListener(fragment: ModalFragment): (Int) -> Unit = { messageRes ->
    fragment.requireActivity().showErrorDialog(R.string.error_dialog_title, messageRes) {}
}
