package L7

import P.composeWith
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer

/** An assignment card's body ([kind] 0): the header above the details. */
class f_2(private val header: X.a_2, private val details: X.a_2, private val kind: Int) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changed: Int) = composeWith(composer) {
        Column {
            header(currentComposer, 0)
            details(currentComposer, 0)
        }
    }
}
