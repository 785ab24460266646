package B8

import P.composeWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import se.callanex.larm.core.data.models.Assignment

/** An assignment card with only its header ([kind] 1: a request that hides its alert until accepted). */
class i_2(private val modifier: c0.q_2?, private val header: X.a_2, private val assignment: Assignment, private val kind: Int) :
    (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changed: Int) = composeWith(composer) {
        Card((modifier ?: Modifier).fillMaxWidth()) { Box(Modifier.padding(10.dp)) { header(currentComposer, 0) } }
    }
}
