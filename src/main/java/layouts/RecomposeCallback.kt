package layouts

import androidx.compose.runtime.Composer
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment

/** Restarts the critical alert settings content ([index] 12) with the changed flags it had. */
class RecomposeCallback(val fragment: CriticalAlertSettingsFragment, val changed: Int, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = fragment.SettingsContent(composer, changed or 1)
}
