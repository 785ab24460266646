package app.more

import P.composeWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.review.BaselineConstraintBlock
import app.review.ConstraintBlock

/**
 * The display-name editor's name field, at the top of the constraint layout [scope] as [fieldRef], and under it the
 * name's length of the 40 allowed, as [lengthRef]; ReviewContent kind 0 places the Save button.
 */
class MoreScreenContent2(
    private val scope: W0.l_2,
    private val fieldRef: W0.g_2,
    private val lengthRef: W0.g_2,
    private val nameState: P.d0_2,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changed: Int) = composeWith(composer) {
        val name = nameState.value as String
        with(scope) {
            OutlinedTextField(name, { nameState.value = it },
                Modifier.fillMaxWidth().constrainAs(fieldRef, BaselineConstraintBlock.INSTANCE), singleLine = true)
            Text("${name.length}/40", Modifier.constrainAs(lengthRef, ConstraintBlock(fieldRef, 0)), style = MaterialTheme.typography.bodySmall)
        }
    }
}
