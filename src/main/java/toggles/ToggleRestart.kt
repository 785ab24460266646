package toggles

import androidx.compose.runtime.Composer
import functions.Callback
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment

/** Restarts one switch row of the critical alert settings with the arguments and changed flags it had. */
class ToggleRestart(
    val fragment: CriticalAlertSettingsFragment,
    val title: String,
    val description: String,
    val checked: Boolean,
    val onCheckedChange: Callback,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        fragment.SettingsToggle(title, description, checked, onCheckedChange, composer, changed or 1)
}
