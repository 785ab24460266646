/*
 * Composable content chosen by switchingField. A value of 0 renders ProfileScreen with the
 * fragment's view model and three ProfileDialogAction callbacks for indices 0, 1 and 2. Any other
 * value wraps that same content in AppScaffold by invoking an index 0 instance inside it.
 */
package alerts

import androidx.compose.runtime.Composable
import app.profile.screen.ProfileScreen
import app.ui.AppScaffold
import se.callanex.larm.profile.ui.ProfileFragment

internal class ProfileScreenContent(
    private val switchingField: Int,
    private val configField: ProfileFragment
) {
    @Composable
    operator fun invoke() {
        when (switchingField) {
            0 -> ProfileScreen(
                configField.viewModel,
                ProfileDialogAction(0, configField),
                ProfileDialogAction(1, configField),
                ProfileDialogAction(2, configField)
            )

            else -> AppScaffold(false) {
                ProfileScreenContent(0, configField)()
            }
        }
    }
}
