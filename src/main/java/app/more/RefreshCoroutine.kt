/*
 * Signs out through the view model's api, then posts Success, which sends the screen to login.
 */
package app.more

import app.more.MoreState as AssignmentRepository
import androidx.lifecycle.post

class RefreshCoroutine(private val viewModel: MoreViewModel) {
    suspend operator fun invoke() {
        viewModel.api.signOut()

        viewModel.settings.post(AssignmentRepository.Success)
    }
}
