package A

import P.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import se.callanex.larm.R

/**
 * Composable content on two captured values, chosen by [kind]: 12 the BankID buttons ([a] start
 * BankID on this device, [b] on another device); 13 the profile name ([a] the edit click, [b] the
 * name); 15 the position picker's map content ([a] the marker's state, [b] whether the sheet is open).
 */
class t_2(private val a: Any?, private val kind: Int, private val b: Any?) : (P.n_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: P.n_2, changed: Int) {
        when (kind) {
            12 -> composeWith(composer) {
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Button(onClick = { (a as e8.c_2)() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.login_bankid_this_device))
                    }
                    OutlinedButton(onClick = { (b as e8.c_2)() }, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.login_bankid_other_device))
                    }
                }
            }
            15 -> app.util3.PositionMarker(a as U5.n0_2, (b as P.d0_2).value as Boolean, composer, 0)
            else -> composeWith(composer) {
                Text((b as String?) ?: "", Modifier.clickable { (a as l8.e_2)() })
            }
        }
    }
}
