package se.callanex.larm.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import app.compose.content.MultiActionLambda
import app.ui.listeners.SettingsClickDispatcher
import app.ui.listeners.SettingsSummaryClickListener
import app.ui.listeners.SettingsSummaryViewModel
import bindings.SummaryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.callanex.larm.R

/**
 * The check of what the alarms need: Do not disturb access, location access, background location for
 * members of positioned groups, notifications; each row opens the system screen that changes it.
 */
class SettingsSummaryFragment : Fragment(R.layout.fragment_settings_summary) {
    val viewModel: SettingsSummaryViewModel by viewModel()

    /** Opens a system settings screen; the summary is built once, so what comes back changes nothing. */
    val permissionLauncher = registerForActivityResult(d0_2(3)) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SummaryBinding.bind(view)
        val appDetails = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        val notifications = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        binding.firstLabel.setOnClickListener(SettingsClickDispatcher(1, this))
        binding.secondLabel.setOnClickListener(SettingsSummaryClickListener(this, appDetails, 0))
        binding.thirdLabel.setOnClickListener(SettingsSummaryClickListener(this, appDetails, 1))
        binding.fourthLabel.setOnClickListener(SettingsSummaryClickListener(this, notifications, 2))
        // Each row's icon and text, the summary's colour and icon, and its lines (DispatchLambda 7 reads each line).
        viewModel.liveData.observe(viewLifecycleOwner) { MultiActionLambda(binding, 9, this)(it) }
    }
}
