package criticalAlert.ui.support

import androidx.core.content.edit
import functions.Callback
import runtime.MutableValue
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment

/**
 * A switch of the critical alert settings: shows the new value and stores it under the setting's
 * name plus the type's key suffix, by [index] light, vibration, repeat or (any other) high volume.
 */
class SettingsToggleListener(
    val fragment: CriticalAlertSettingsFragment,
    val state: MutableValue,
    val index: Int,
) : Callback {
    override fun invoke(checked: Any?): Any? {
        state.value = checked
        val settings = fragment.notificationSettings()
        val name = when (index) {
            0 -> "light"
            1 -> "vibration"
            2 -> "repeat"
            else -> "highVolume"
        }
        settings.preferences.edit { putBoolean(name + settings.keySuffix, checked as Boolean) }
        return Unit
    }
}
