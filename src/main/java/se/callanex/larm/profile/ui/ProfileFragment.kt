package se.callanex.larm.profile.ui

import alerts.Destination
import alerts.ProfileScreenContent
import alerts.ProfileViewModel
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import app.alarm.ui.DialogUtils
import app.alarm.ui.PermissionManager
import java.util.Calendar
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.callanex.larm.R

class ProfileFragment : Fragment(R.layout.fragment_profile) {
    private val viewModel: ProfileViewModel by viewModel()
    private val permissionManager: PermissionManager by inject()

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment starts; the grant result is ignored.
     */
    private val locationPermissionCallback = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        startLocationTrackingWithLaunchedEffect()
    }

    private val backgroundLocationPermissionCallback = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        startLocationTrackingWithLaunchedEffect()
    }

    private val launchSettingsCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startLocationTrackingWithLaunchedEffect()
    }

    /**
     * Set in onViewCreated; true on API 29 and later, where only fine location is requested.
     */
    var fineLocationOnly = false

    override fun onResume() {
        super.onResume()
        val permissionManager = permissionManager
        // Refreshed on every resume because the grant can change while the fragment is paused, for
        // example in system settings.
        permissionManager.locationPermissionGranted.value = permissionManager.isLocationPermissionGranted()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ProfileScreenContent(
                    viewModel = viewModel,
                    fontScale = 1f,
                    onNavUpButtonClicked = {
                        findNavController().navigate(R.id.action_profile_to_home, null, navOptions {
                            anim {
                                popEnter = android.R.anim.fade_in
                                popExit = android.R.anim.fade_out
                            }
                        })
                    },
                )
            }
        }
    }

    override fun onViewCreated(oldView: View, savedInstanceState: Bundle?) {
        val now = Calendar.getInstance().time
        // Show the stored reminder while it lies in the future, otherwise the current time.
        viewModel.uiState.update { state ->
            val reminder = viewModel.settings.preferences.getString("reminder", null)
            if (reminder != null) {
                // An unparseable stored value counts as no reminder.
                val reminderDate = try {
                    DialogUtils.dateFormat().parse(reminder)
                } catch (e: Exception) {
                    null
                }
                // after() is strict, so a reminder equal to now is treated as expired and falls
                // back to the current time.
                if (reminderDate != null && reminderDate.after(now)) {
                    return@update state.copy(
                        hasReminder = true,
                        reminderTime = DialogUtils.formatDate(reminderDate),
                    )
                }
            }
            state.copy(
                hasReminder = false,
                reminderTime = DialogUtils.formatDate(Calendar.getInstance().time),
            )
        }

        // Below API 29 both fine and coarse location are requested together.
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
        // Runs on every view creation, so the request is repeated each time the view is rebuilt.
        lifecycleScope.launch {
            locationPermissionCallback.launch(permissions)
        }
        lifecycleScope.launch {
            viewModel.destination.collect { destination ->
                when (destination) {
                    Destination.Back -> findNavController().navigateUp()
                    Destination.ProfileToEditProfile -> findNavController().navigate(
                        R.id.action_profile_to_edit_profile,
                        null,
                        navOptions {
                            anim {
                                popEnter = android.R.anim.fade_in
                                popExit = android.R.anim.fade_out
                            }
                        },
                    )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Called from every permission and settings result whatever the outcome; sets the logged-in
     * state on the view model.
     */
    fun startLocationTrackingWithLaunchedEffect() {
        lifecycleScope.launch {
            viewModel.setLoggedInState()
        }
    }

}
