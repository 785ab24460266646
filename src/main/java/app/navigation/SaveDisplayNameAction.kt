/*
 * Sends the display name through repository.apiRepository. Only on Success is the name saved under
 * displayName in settings prefs, after which updated.g(Unit) runs. ErrorResult and EmptyResult
 * both give the same unknown-error string resource to errorMessage.
 */
package app.navigation

import androidx.lifecycle.g
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R

class SaveDisplayNameAction(
    private val repository: ModalViewModel,
    private val displayName: String,
) {
    suspend fun save() {
        when (repository.apiRepository.changeDisplayName(displayName)) {
            is Success -> {
                // A failed call leaves the stored name unchanged.
                with(repository.settings.prefs.edit()) {
                    putString("displayName", displayName)
                    apply()
                }
                repository.updated.g(Unit)
            }
            is ErrorResult -> {
                repository.errorMessage.g(R.string.dialog_unknown_error_message)
            }
            EmptyResult -> {
                repository.errorMessage.g(R.string.dialog_unknown_error_message)
            }
        }
    }
}
