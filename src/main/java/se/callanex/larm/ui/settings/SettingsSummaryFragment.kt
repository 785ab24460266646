package se.callanex.larm.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.d0_2
import app.ui.listeners.SettingsClickDispatcher
import app.ui.listeners.SettingsSummaryClickListener
import app.ui.listeners.SettingsSummaryState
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
        viewModel.liveData.observe(viewLifecycleOwner) { show(it, binding) }
    }

    /** Each row's icon and text, the summary's colour and icon, and its lines. */
    private fun show(state: SettingsSummaryState, binding: SummaryBinding) {
        val context = requireContext()
        listOf(
            Triple(binding.firstIcon, binding.firstLabel, state.dndIcon to state.dndText),
            Triple(binding.secondIcon, binding.secondLabel, state.locationPermissionIcon to state.locationPermissionText),
            Triple(binding.thirdIcon, binding.thirdLabel, state.locationServiceIcon to state.locationServiceText),
            Triple(binding.fourthIcon, binding.fourthLabel, state.notificationIcon to state.notificationText),
        ).forEach { (icon, label, ids) ->
            icon.setImageDrawable(ContextCompat.getDrawable(context, ids.first))
            label.setText(ids.second)
        }
        binding.background.setBackgroundColor(context.getColor(state.summaryColor))
        binding.headerImage.setImageDrawable(ContextCompat.getDrawable(context, state.summaryIcon))
        binding.tagsLabel.text = state.summaryText.joinToString(" ") { getString(it) }
    }
}
