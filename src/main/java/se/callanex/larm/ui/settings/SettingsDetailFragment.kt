/*
 * Shows one notification type's category as three selectable rows, plus a row that leads to that
 * type's critical alert settings. The NotificationSettings object is taken lazily from the
 * fragment's Koin scope. updateSetting writes it to the preferences, and mark keeps exactly one
 * row checked. Clicks on the rows go to SettingsCategoryClickListener with indexes 0 to 2, and the
 * navigation arguments supply the type used when opening the critical alert settings.
 */
package se.callanex.larm.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.alarm.ui.NotificationSettings
import app.bindings.SettingsRowBinding
import app.ui.listeners.SettingsCategoryClickListener
import app.ui.listeners.SettingsClickDispatcher
import app.ui.listeners.SettingsDetailFragmentArgs
import app.ui.listeners.SettingsParamsProvider
import app.ui.listeners.ToCriticalAlertSettingsFragmentArgs
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import se.callanex.larm.R
import se.callanex.larm.core.utils.NotificationCategorySetting

/**
 * The setting of one notification type: alarm, on or off, the chosen one marked; and the way to
 * the critical alert's settings of the type.
 */
@Suppress("UNCHECKED_CAST")
class SettingsDetailFragment : Fragment(R.layout.fragment_settings_detail) {
    /**
     * These are lazily parsed navigation arguments. Their value is first read in
     * toCriticalAlertSettings, not when the view is created.
     */
    val viewModel = NavArgsLazy(SettingsDetailFragmentArgs::class, SettingsParamsProvider(this, 1) as () -> Bundle)
    /**
     * The settings are resolved on first use, in onViewCreated, from the fragment's Koin scope
     * with parameters from the provider.
     */
    private val settings by lazy {
        getKoinScope().get<NotificationSettings>(parameters = SettingsParamsProvider(this, 0) as () -> ParametersHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = SettingsRowBinding.bind(view)
        binding.alarmRow.setOnClickListener(SettingsCategoryClickListener(this, binding, 0))
        binding.onRow.setOnClickListener(SettingsCategoryClickListener(this, binding, 1))
        binding.offRow.setOnClickListener(SettingsCategoryClickListener(this, binding, 2))
        view.findViewById<View>(R.id.critical_alert_row).setOnClickListener(SettingsClickDispatcher(0, this))
        // The rows open with the stored setting marked.
        mark(settings.getCategorySetting(), binding)
    }

    /** Stores [setting] for this screen's type, which the push path then follows, and marks its row. */
    fun updateSetting(setting: NotificationCategorySetting, binding: SettingsRowBinding) {
        // Stores the enum's name under settings.keySuffix. The edit extension applies the change
        // asynchronously by default, so the write is not on disk when this returns.
        settings.preferences.edit { putString(settings.keySuffix, setting.name) }
        // The rows are marked straight from the given setting rather than read back from the
        // preferences.
        mark(setting, binding)
    }

    /** Opens the critical alert's settings of this screen's type. */
    fun toCriticalAlertSettings() {
        val navController = findNavController()
        val notificationType = viewModel.value.notificationType
        navController.navigate(ToCriticalAlertSettingsFragmentArgs(notificationType))
    }

    /**
     * Exactly one row is selected and carries the check drawable. For example, ON selects onRow
     * and clears alarmRow and offRow.
     */
    private fun mark(setting: NotificationCategorySetting, binding: SettingsRowBinding) {
        val rows = mapOf(
            NotificationCategorySetting.ALARM to binding.alarmRow,
            NotificationCategorySetting.ON to binding.onRow,
            NotificationCategorySetting.OFF to binding.offRow,
        )
        rows.forEach { (value, row) ->
            row.isSelected = value == setting
            // A 0 for every other position clears it, so each row ends with at most the end-side
            // check icon.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (value == setting) R.drawable.ic_setting_ok else 0, 0)
        }
    }
}
