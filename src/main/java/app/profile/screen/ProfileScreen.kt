package app.profile.screen

import alerts.GroupAction
import alerts.X_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.UiHelpers

/** The profile screen of [viewModel], with its name, group-info and position actions. */
@Composable
fun ProfileScreen(viewModel: X_2, onNameClick: () -> Unit, onHeaderClick: () -> Unit, onLocationClick: () -> Unit) {
    UiHelpers.ProfileScreen(viewModel, GroupAction(onNameClick), GroupAction(onHeaderClick), GroupAction(onLocationClick), currentComposer, 0)
}
