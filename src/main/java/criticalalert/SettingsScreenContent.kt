package criticalalert

import androidx.compose.runtime.Composer
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment

/** The content of the critical alert settings screen ([index] 1): the fragment's settings. */
class SettingsScreenContent(val fragment: CriticalAlertSettingsFragment, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = fragment.SettingsContent(composer, 0)
}
