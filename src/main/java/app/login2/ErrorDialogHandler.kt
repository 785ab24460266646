/*
 * Maps a login ErrorState to a pair of string resources and shows them as the title and message of
 * a confirmation dialog on the fragment.
 */
package app.login2

import se.callanex.larm.R
import se.callanex.larm.login.data.models.ErrorState
import se.callanex.larm.ui.demo.DemoLoginFragment
import app.alarm.ui.DialogUtils

// Pairs are (message, title)
internal class ErrorDialogHandler(
    private val fragment: DemoLoginFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Only TimedOut gets its own message; LoginServer and any other value, including null,
        // fall back to the generic login error, and all cases share one title.
        val config = when (p1) {
            ErrorState.LoginServer -> Pair(R.string.error_login, R.string.error_login_title)
            ErrorState.TimedOut -> Pair(R.string.error_timed_out, R.string.error_login_title)
            else -> Pair(R.string.error_login, R.string.error_login_title)
        }
        DialogUtils.showConfirmationDialog(
            fragment,
            fragment.getString(config.second),
            fragment.getString(config.first),
        )
    }
}
