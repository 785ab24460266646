package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.ui.AppScaffold
import se.callanex.larm.R

/** The modal's composables. */
object CoroutinesUtils {
    @Composable
    fun AppTheme(content: @Composable () -> Unit) = AppScaffold(false, content)

    /**
     * The display-name editor of [activity]: the name, saved with [onSave] when it has 1 to 40
     * characters, and the alert groups [names] it is shown in.
     */
    @Composable
    fun showEditNameDialog(activity: FragmentActivity, name: String, names: List<Any?>, onSave: (String) -> Unit) {
        var text by rememberSaveable { mutableStateOf(name) }
        Column(Modifier.padding(horizontal = 17.dp)) {
            Text(stringResource(R.string.display_name_title), Modifier.padding(top = 64.dp, bottom = 24.dp),
                style = MaterialTheme.typography.headlineSmall)
            Text(stringResource(R.string.display_name_description))
            OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(vertical = 24.dp), singleLine = true)
            Button({ onSave(text) }, Modifier.fillMaxWidth(), enabled = text.length in 1..40) {
                Text(stringResource(R.string.display_name_save))
            }
            val where = if (names.isEmpty()) "." else " " + stringResource(R.string.display_name_in_group, if (names.size > 1) "s" else "")
            Text(stringResource(R.string.display_name_visible_to, where), Modifier.padding(top = 36.dp, bottom = 14.dp))
            names.forEach { Text(it as String, Modifier.padding(bottom = 12.dp)) }
        }
    }
}
