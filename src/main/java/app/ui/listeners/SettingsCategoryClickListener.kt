/*
 * Applies a notification category setting on click: index 0 gives ALARM, 1 gives ON and any other
 * gives OFF. Each is passed to SettingsDetailFragment.updateSetting together with the stored row
 * binding.
 */
package app.ui.listeners

import android.view.View
import app.bindings.SettingsRowBinding
import se.callanex.larm.core.utils.NotificationCategorySetting
import se.callanex.larm.ui.settings.SettingsDetailFragment

/**
 * Applies the notification category setting that belongs to the clicked row.
 */
class SettingsCategoryClickListener(
	fragment: SettingsDetailFragment,
	view: SettingsRowBinding,
	index: Int,
) : View.OnClickListener {
	val fragment: SettingsDetailFragment
	val view: SettingsRowBinding
	val index: Int

	override fun onClick(view: View?) {
		when (index) {
			// The this. prefix is needed because the onClick parameter named view, which is the
			// clicked View, shadows the row binding field.
			0 -> fragment.updateSetting(
				NotificationCategorySetting.ALARM,
				this.view,
			)

			1 -> fragment.updateSetting(
				NotificationCategorySetting.ON,
				this.view,
			)

			else -> fragment.updateSetting(
				NotificationCategorySetting.OFF,
				this.view,
			)
		}
	}

	init {
		this.fragment = fragment
		this.view = view
		this.index = index
	}
}
