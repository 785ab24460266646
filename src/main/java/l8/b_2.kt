package l8

import P.composeWith
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import se.callanex.larm.R

/** Composable content of the reminder card: [b] its header title, [c] the cancel icon. */
object b_2 {
    val b: (P.n_2, Int) -> Unit = { composer, _ -> composeWith(composer) { Text(stringResource(R.string.reminder_title)) } }
    val c: (P.n_2, Int) -> Unit = { composer, _ ->
        composeWith(composer) { Icon(painterResource(R.drawable.ic_close), stringResource(R.string.reminder_cancel)) }
    }
}
