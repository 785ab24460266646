/*
 * Shows the profile screen in Compose and drives location permission requests and tracking from
 * it. When the view is created, the view model state is seeded with a stored reminder or the
 * current time. A permission set is then chosen by API level and launched, and the view model's
 * combinedState is collected to react to location-related changes. The three result launchers each
 * pass their result to ProfilePermissionCallback with their own index (0, 1, 2). onResume
 * refreshes the permission manager's granted flag, and startLocationTrackingWithLaunchedEffect
 * runs startLocationCoroutine in the fragment's lifecycleScope.
 */
package se.callanex.larm.profile.ui

import alerts.ProfilePermissionCallback
import alerts.ProfileProvider
import alerts.ProfileScreenContent
import alerts.ProfileViewModel
import alerts.startLocationCoroutine
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.alarm.ui.createIsoFormat
import app.alarm.ui.formatDateTime
import app.alarm.ui.PermissionManager
import app.flow.CollectorBlock
import java.util.Calendar
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.callanex.larm.R

class ProfileFragment : Fragment(R.layout.fragment_profile) {
    /**
     * The view model owner and the permission manager come from ProfileProvider functions chosen
     * by index 1 and 0, and both resolve on first access.
     */
    internal val viewModel: ProfileViewModel by viewModel(ownerProducer = ProfileProvider(1, this) as () -> ViewModelStoreOwner)
    internal val permissionManager: PermissionManager by lazy(ProfileProvider(0, this) as () -> PermissionManager)

    /**
     * Registered as property initializers because launchers must be registered before the
     * fragment starts; ProfilePermissionCallback handles each result.
     */
    internal val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ProfilePermissionCallback(0, this)::onActivityResult,
    )

    /**
     * Its results go to ProfilePermissionCallback with index 1, and like the launcher above it is
     * registered at construction time.
     */
    internal val backgroundLocationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), ProfilePermissionCallback(1, this)::onActivityResult,
    )

    /**
     * Launches an IntentSender for a result and passes that result to callback index 2.
     */
    internal val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), ProfilePermissionCallback(2, this)::onActivityResult,
    )

    /**
     * Stays false until onViewCreated runs. It is then set to true on API 29 and up, where only
     * fine location is requested, and to false below that, where fine and coarse are both
     * requested.
     */
    var fineLocationOnly = false

    override fun onResume() {
        super.onResume()
        val permissionManager = permissionManager
        // Re-checked on every resume, so a permission changed in system settings while the
        // fragment was paused shows up in the flag.
        permissionManager.locationPermissionGranted.value = permissionManager.isLocationPermissionGranted()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ProfileScreenContent(1, this@ProfileFragment)()
            }
        }
    }

    override fun onViewCreated(oldView: View, savedInstanceState: Bundle?) {
        // now is used only to test whether the reminder is still ahead. For example, a stored
        // reminder one hour ahead gives reminderRequested = true with that time formatted. A past
        // or unparseable value, or no "reminder" key, gives false and the clock read again.
        val now = Calendar.getInstance().time
        // Show the stored reminder while it lies in the future, otherwise the current time.
        viewModel.mutableState.update { state ->
            val reminder = viewModel.settings.preferences.getString("reminder", null)
            if (reminder != null) {
                // A parse failure becomes null, so a malformed stored value falls back to the
                // current time instead of throwing out of update.
                val reminderDate = try {
                    createIsoFormat().parse(reminder)
                } catch (e: Exception) {
                    null
                }
                if (reminderDate != null && reminderDate.after(now)) {
                    return@update state.copy(
                        reminderRequested = true,
                        reminder = formatDateTime(reminderDate),
                    )
                }
            }
            state.copy(
                reminderRequested = false,
                reminder = formatDateTime(Calendar.getInstance().time),
            )
        }

        // For example, API 29 or higher requests [ACCESS_FINE_LOCATION], and API 28 requests
        // [ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION]; the same array is also handed to the
        // collector below.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            fineLocationOnly = true
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            fineLocationOnly = false
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        }
        // The permission request is launched in a separate coroutine from the collection below, so
        // the long-running collect does not block it.
        lifecycleScope.launch {
            locationPermissionLauncher.launch(permissions)
        }
        // A group that needs location access switched on asks for it (a dialog first) or starts tracking; once
        // none is on, the location service stops.
        lifecycleScope.launch {
            viewModel.combinedState.collect(CollectorBlock(this@ProfileFragment, 9, permissions))
        }
    }

    /**
     * Called once location access is granted: checks the device's location settings and starts
     * location tracking.
     */
    fun startLocationTrackingWithLaunchedEffect() {
        lifecycleScope.launch {
            startLocationCoroutine(this@ProfileFragment)
        }
    }

}
