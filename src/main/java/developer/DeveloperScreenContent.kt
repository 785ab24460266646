package developer

import P.composeWith
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import se.callanex.larm.R
import se.callanex.larm.ui.developerMode.DeveloperFragment

/** The developer screen with the view model's state: the distance API switch, and the switch-off button while developer mode is on. */
class DeveloperScreenContent(val fragment: DeveloperFragment, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val distanceApiEnabled by fragment.viewModel.distanceApiEnabled.collectAsState()
        val developerModeEnabled by fragment.viewModel.developerModeEnabled.collectAsState()
        fragment.DeveloperScreen(distanceApiEnabled, developerModeEnabled == true)
    }
}

object DeveloperFragmentSingletons {
    /** The label of the button that switches developer mode off. */
    val buttonContent: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        composeWith(composer) { Text(stringResource(R.string.developer_mode_off), color = Color.White) }
    }
}
