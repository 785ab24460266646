/*
 * Builds a column of three tappable text rows, one each for the summary, notification and theme
 * settings. A tap navigates the fragment's NavController straight to that row's destination.
 */
package se.callanex.larm.settings.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import se.callanex.larm.R

/** The settings: the check of the permissions the alarms need, and the notification settings. */
@Composable
fun SettingsScreenContent(fragment: SettingsFragment) {
    // Each pair maps a title string resource to a navigation destination id, so a new row needs
    // only one more pair.
    Column {
        // Each pair is destructured in the lambda. Because clickable comes before padding in the
        // modifier chain, the 16 dp padding is part of the tappable area.
        listOf(
            R.string.settings_summary_title to R.id.settingsSummaryFragment,
            R.string.settings_notifications to R.id.notificationSettingsFragment,
            R.string.settings_theme to R.id.themeSettingsFragment,
        ).forEach { (title, destination) ->
            Text(
                stringResource(title),
                Modifier.fillMaxWidth().clickable { fragment.findNavController().navigate(destination) }.padding(16.dp),
                color = colorResource(R.color.text_primary),
            )
        }
    }
}
