package A

import P.composeWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.ui.components.showActionButton
import se.callanex.larm.R

/**
 * A two-argument lambda on one captured value, chosen by [kind]: 6 sends a chat message through
 * [a] the chat actions; 23 the municipality login button ([a] the login action); 24 refreshes [a]
 * the profile view model when its screen resumes; 25 the title of an alert group dialog ([a] the
 * group); 16 the version banner's text and update button on the critical alert's notifications ([a] the screen).
 */
class u0_2(private val kind: Int, private val a: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            6 -> (a as D7.a_2)(p1 as String, p2 as Boolean)
            23 -> composeWith(p1 as P.n_2) {
                Button(onClick = { (a as B.m_2)() }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.login_municipality))
                }
            }
            16 -> composeWith(p1 as P.n_2) { showActionButton(a as Fragment) }
            24 -> if (p2 == Lifecycle.Event.ON_RESUME) alerts.AlarmGroupRefreshAction(a as alerts.ProfileViewModel, 1)()
            else -> composeWith(p1 as P.n_2) { Text((a as J7.a_2).name) }
        }
        return Unit
    }
}
