package app.ui.listeners

import android.view.View
import app.bindings.SettingsRowBinding

/**
 * Passes a click on to one of the notification category rows.
 */
class CategoryRowClickListener(view: SettingsRowBinding, index: Int) : View.OnClickListener {
	val index: Int
	val view: SettingsRowBinding

	override fun onClick(view: View?) {
		// Clicking the row itself runs that row's own listener, so this listener repeats none of
		// its work.
		when (index) {
			0 -> this.view.alarmRow.performClick()
			1 -> this.view.onRow.performClick()
			else -> this.view.offRow.performClick()
		}
	}

	init {
		this.view = view
		this.index = index
	}
}
