/*
 * Sends the string resource that asks the user to enable a permission from the settings to
 * permissionChannel.
 */
package alerts

import se.callanex.larm.R

class ShowErrorMessage(private val viewModel: ProfileViewModel) {
    suspend fun run() {
        viewModel.permissionChannel.send(R.string.try_again_by_enabling_it_from_the_settings)
    }
}
