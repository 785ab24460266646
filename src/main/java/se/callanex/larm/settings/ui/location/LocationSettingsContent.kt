/*
 * Shows the saved position's address, an error line and a Delete button above a map picker that
 * fills the rest of the height. Data flows one way. The view model's state and address flows are
 * collected into Compose state, and the picker's callbacks write back through savePosition and
 * saveZoom. Whether the save sheet is shown is local Compose state, and the picker changes it
 * through a Boolean callback.
 */
package se.callanex.larm.settings.ui.location

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppScaffold
import app.util3.PositionPickerMap
import com.google.android.gms.maps.model.LatLng
import map.state.LocationMapCallback
import map.state.LocationSettingsViewModel
import se.callanex.larm.R

/**
 * The saved position: its address, deleted with Delete, and the map picker, whose marker stands at
 * it; a tap on the map picks a point, and the sheet's Save saves that point.
 */
@Composable
fun LocationSettingsContent(locationSettingsViewModel: LocationSettingsViewModel) {
    // collectAsState with no initial value works on a StateFlow, so the current state is shown
    // from the first frame.
    val state by locationSettingsViewModel.state.collectAsState()
    // Address is null until the flow emits. Null shows the unknown-location text and disables
    // Delete.
    val address by locationSettingsViewModel.address.collectAsState(null)
    // remember keeps the sheet flag across recompositions but not across configuration changes.
    var showBottomSheet by remember { mutableStateOf(false) }
    AppScaffold(false) {
        Column {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.profile_location_title), style = MaterialTheme.typography.titleLarge)
                Text(address ?: stringResource(R.string.location_unknown))
                if (state.isError) Text(stringResource(R.string.map_error_text), color = MaterialTheme.colorScheme.error)
                // Delete is enabled only while an address is known.
                OutlinedButton({ locationSettingsViewModel.deletePosition() }, Modifier.fillMaxWidth(), enabled = address != null) {
                    Text(stringResource(R.string.assignment_action_delete))
                }
            }
            // weight(1f) gives the map all the height left after the address column.
            Box(Modifier.weight(1f)) {
                // The arguments are positional. A picked point is cast to LatLng, saved, and the
                // sheet closed. The map is enabled only once loading has ended. Zoom changes go to
                // saveZoom, and the sheet's visibility comes back as a Boolean.
                PositionPickerMap(
                    Modifier, state.storedPosition, !state.isLoading,
                    { position: Any? -> locationSettingsViewModel.savePosition(position as LatLng); showBottomSheet = false },
                    state.storedZoom, LocationMapCallback { locationSettingsViewModel.saveZoom(it) }, showBottomSheet,
                    { shown: Any? -> showBottomSheet = shown as Boolean }, currentComposer, 0,
                )
            }
        }
    }
}
