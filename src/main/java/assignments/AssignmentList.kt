/*
 * Shows a scrolling column of bold titles, each followed by its text, both looked up as string
 * resources, and an OK button that acts like pressing Back.
 */
package assignments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import se.callanex.larm.R

/** The help texts of the profile's group types: each type's name and what it means, closed with OK. */
@Composable
fun AssignmentList(activity: FragmentActivity, groups: LinkedHashMap<Any?, Any?>) {
    Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState())) {
        // A LinkedHashMap iterates in insertion order, so entries appear as they were put in;
        // every key and value must be an Int resource id, or the cast throws.
        groups.forEach { (title, text) ->
            Text(stringResource(title as Int), fontWeight = FontWeight.Bold)
            Text(stringResource(text as Int), Modifier.padding(bottom = 16.dp))
        }
        // OK goes through the back-press dispatcher, so whatever back handling the activity has
        // registered closes this screen.
        TextButton({ activity.onBackPressedDispatcher.onBackPressed() }) { Text(stringResource(R.string.ok_dlc)) }
    }
}
