package app.ui.components

import P.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.UiHelpers

/** Section titles of the app's cards. */
object Titles {
    /** The title [textRes] in the app's title style (UiHelpers.TitleText); the colour is the style's. */
    fun sectionTitle(textRes: Int, modifier: Modifier?, color: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { UiHelpers.TitleText(modifier ?: Modifier, stringResource(textRes), currentComposer, 0) }
}
