/*
 * One click listener class serves many screens, with the index picking a branch. Despite its name,
 * targetFragment may also be a text field icon delegate, and it is cast to whatever type that
 * branch expects. A mismatched type throws ClassCastException when clicked. Every index from 7 up,
 * or below 0, ends in TutorialFragment.navigateForward.
 */
package app.ui.listeners

import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.navigation.fragment.findNavController
import app.alarm.ui.DialogUtils
import app.textfield.ClearTextIconDelegate
import app.textfield.DropdownIconDelegate
import app.textfield.PasswordToggleIconDelegate
import se.callanex.larm.R
import se.callanex.larm.tutorial.TutorialFragment
import se.callanex.larm.ui.settings.SettingsDetailFragment
import se.callanex.larm.ui.settings.SettingsSummaryFragment
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment

class SettingsClickDispatcher(val index: Int, val targetFragment: Any?) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (index) {
			0 -> (targetFragment as SettingsDetailFragment).toCriticalAlertSettings()

			1 -> {
				val fragment = targetFragment as SettingsSummaryFragment
				// Opens the system screen for notification policy access through the fragment's
				// permissionLauncher, so the result returns to that launcher.
				val intent = Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
				fragment.permissionLauncher.launch(intent)
			}

			2 -> (targetFragment as SupportFeedbackFormFragment).chooseAlertGroups()

			3 -> {
				(targetFragment as com.google.android.material.datepicker.m_2).j()
			}

			4 -> {
				val delegate = targetFragment as ClearTextIconDelegate
				val editText = delegate.editText
				// A delegate without an EditText makes the click do nothing. After clearing, the
				// icon state is refreshed to match the empty text.
				if (editText != null) {
					editText.text?.clear()
					delegate.refreshIconState()
				}
			}

			5 -> {
				(targetFragment as DropdownIconDelegate).toggleDropdown()
			}

			6 -> {
				// Toggles password visibility and keeps the cursor where it was.
				val delegate = targetFragment as PasswordToggleIconDelegate
				val editText = delegate.editText
				if (editText != null) {
					// Read before the transformation method is swapped; it is -1 when there is no
					// selection, which the check below skips.
					val selectionEnd = editText.selectionEnd
					if (editText.transformationMethod is PasswordTransformationMethod) {
						editText.transformationMethod = null
					} else {
						editText.transformationMethod = PasswordTransformationMethod.getInstance()
					}
					if (selectionEnd >= 0) {
						editText.setSelection(selectionEnd)
					}
					delegate.refreshIconState()
				}
			}

			else -> {
				val fragment = targetFragment as TutorialFragment
				fragment.navigateForward()
			}
		}
	}
}
