package se.callanex.larm.settings.ui.location

import android.location.Location
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alarm.ui.PermissionManager
import app.ui.AppScaffold
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.model.LatLng
import map.state.LocationSettingsViewModel
import org.koin.compose.koinInject
import se.callanex.larm.R

/**
 * The saved position: its address, saved anew at the device's position (with location access), or
 * deleted.
 */
@Composable
fun LocationSettingsContent(locationSettingsViewModel: LocationSettingsViewModel) {
    val state by locationSettingsViewModel.state.collectAsState()
    val address by locationSettingsViewModel.address.collectAsState(null)
    val device = koinInject<FusedLocationProviderClient>()
    val located = koinInject<PermissionManager>().isLocationPermissionGranted()
    AppScaffold(false) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.profile_location_title), style = MaterialTheme.typography.titleLarge)
            Text(address ?: stringResource(R.string.location_unknown))
            if (state.isError) Text(stringResource(R.string.map_error_text), color = MaterialTheme.colorScheme.error)
            Button({
                device.lastLocation.addOnSuccessListener { location: Location? ->
                    location?.let { locationSettingsViewModel.savePosition(LatLng(it.latitude, it.longitude)) }
                }
            }, Modifier.fillMaxWidth(), enabled = located && !state.isLoading) { Text(stringResource(R.string.save_position)) }
            OutlinedButton({ locationSettingsViewModel.deletePosition() }, Modifier.fillMaxWidth(), enabled = address != null) {
                Text(stringResource(R.string.assignment_action_delete))
            }
        }
    }
}
