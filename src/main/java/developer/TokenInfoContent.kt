/*
 * Shows the developer view model's token info as selectable lines, with a back button that pops
 * the navigation stack. The view model is scoped to the activity hosting this composable's
 * fragment, so tokenInfo set by other developer screens on that instance appears here.
 */
package developer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.asFlow
import androidx.navigation.NavController
import org.koin.compose.viewmodel.koinViewModel
import se.callanex.larm.R

/** The session's tokens and their expiry in the app's text colour, selectable to copy; back leaves the screen. */
@Composable
fun TokenInfoContent(navController: NavController) {
    // findFragment throws if this view is not inside a fragment, so the composable must be hosted
    // in a fragment's view.
    val activity = LocalView.current.findFragment<Fragment>().requireActivity()
    val viewModel = koinViewModel<DeveloperViewModel>(viewModelStoreOwner = activity)
    // asFlow turns the LiveData into a flow, and the current value seeds the state so the first
    // frame already shows any token info that was set.
    val tokenInfo by viewModel.tokenInfo.asFlow().collectAsState(viewModel.tokenInfo.value)
    Column(Modifier.padding(16.dp)) {
        SelectionContainer {
            // Nothing is drawn while tokenInfo is null, and each string from asList becomes its
            // own padded line.
            Column { tokenInfo?.asList()?.forEach { Text(it, Modifier.padding(bottom = 8.dp), colorResource(R.color.text_primary)) } }
        }
        TextButton(onClick = { navController.navigateUp() }) { Text(stringResource(R.string.back), color = colorResource(R.color.accent)) }
    }
}
