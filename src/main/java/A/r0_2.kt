package A

import P.composeWith
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color

/** An icon text's icon ([kind] 5): the info icon, in [tint] or the content colour. */
class r0_2(private val kind: Int, private val tint: Color?) : (String, P.n_2, Int) -> Unit {
    override fun invoke(id: String, composer: P.n_2, changed: Int) = composeWith(composer) {
        Icon(Icons.Outlined.Info, null, tint = tint ?: LocalContentColor.current)
    }
}
