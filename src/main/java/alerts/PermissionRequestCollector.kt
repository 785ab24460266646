/*
 * Launches the fragment's location permission request with the given permissions each time the
 * combined state emits a non-null value.
 */
package alerts

import se.callanex.larm.profile.ui.ProfileFragment

internal suspend fun collectPermissionRequests(fragment: ProfileFragment, permissions: Array<String>) {
    fragment.viewModel.combinedState.collect { filter ->
        if (filter != null) {
            fragment.locationPermissionLauncher.launch(permissions)
        }
    }
}
