package criticalalert

import P.composeWith
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.colorResource
import se.callanex.larm.R
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment

/** The content of the critical alert settings screen ([index] 1): the fragment's settings, text in the app's text colour. */
class SettingsScreenContent(val fragment: CriticalAlertSettingsFragment, val index: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        CompositionLocalProvider(LocalContentColor provides colorResource(R.color.text_primary)) { fragment.SettingsContent(currentComposer, 0) }
    }
}
