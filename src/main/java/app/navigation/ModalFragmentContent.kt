package app.navigation

import alerts.ProfileViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import app.alarm.ui.DialogUtils
import app.util3.AppHelpers
import assignments.AssignmentList
import components.CoroutinesUtils
import kotlinx.coroutines.launch
import se.callanex.larm.ui.modal.ModalFragment
import se.callanex.larm.ui.modal.ModalType

@Composable
fun ModalFragmentContent(fragment: ModalFragment) {
    CoroutinesUtils.AppTheme { ModalFragmentBody(fragment) }
}

@Composable
private fun ModalFragmentBody(fragment: ModalFragment) {
    // Only one branch renders, since modalType holds a single value; other modal types render
    // nothing.
    if (fragment.viewModelDelegate.value.modalType == ModalType.PROFILE) {
        AssignmentList(
            fragment.requireActivity(),
            AppHelpers.collectAsStateWithLifecycle(fragment.modalViewModel.groups).value as LinkedHashMap<Any?, Any?>
        )
    }
    if (fragment.viewModelDelegate.value.modalType == ModalType.EDIT_NAME) {
        val profileState = (fragment.viewModel as Lazy<ProfileViewModel>).value.derivedState
        // Starts with an empty list, so the dialog's first composition sees no names until the
        // flow emits.
        val namesState = profileState.collectAsState(emptyList())
        val sessionStore = fragment.modalViewModel.repository.sessionStore
        CoroutinesUtils.showEditNameDialog(
            fragment.requireActivity(),
            // Stored display name, or the store's fallback when none is saved
            sessionStore.preferences.getString("displayName", null) ?: sessionStore.defaultDisplayName(),
            namesState.value as List<Any?>,
            { newName ->
                DialogUtils.hideKeyboard(fragment)
                val viewModel = fragment.modalViewModel
                // Launched in the view model's scope, not a composition scope, so the save keeps
                // running after the dialog leaves composition.
                viewModel.viewModelScope.launch {
                    viewModel.saveDisplayName(newName)
                }
            }
        )
    }
}

/**
 * The Unit payload is ignored; it always shows one fixed string with an empty second argument.
 */
fun messageListener(fragment: ModalFragment): (Unit) -> Unit = {
    DialogUtils.showDialog(fragment, fragment.getString(2131952104), "")
}

fun messageResListener(fragment: ModalFragment): (Int) -> Unit = { messageRes ->
    DialogUtils.showDialog(fragment, fragment.getString(messageRes), "")
}
