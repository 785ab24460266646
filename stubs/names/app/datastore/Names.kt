// Hands on to constraintlayout-compose (1.1.1) and Compose (ui 1.7.6, material3 1.3.1) under the name the decompiled
// code gives the class R8 merged their static functions into: an anchor's linkTo with its defaults, string resources
// and the screen title.
package app.datastore

import P.composeWith
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable

object DataStoreFactory {
    /** anchorable.linkTo(anchor, margin); a set bit 2 in mask leaves the margin at its default 0. */
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) =
        anchorable.linkTo(anchor, if (mask and 2 != 0) 0.dp else margin.dp)

    fun stringResource(composer: Composer, id: Int): String = composeWith(composer) { stringResource(id) }

    fun formattedStringResource(id: Int, args: Array<Any>, composer: Composer): String = composeWith(composer) { stringResource(id, *args) }

    /** The screen's title: the string [id] as a headline. */
    fun ResourceTitle(id: Int, modifier: Modifier?, color: Long, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Text(stringResource(id), modifier ?: Modifier, style = MaterialTheme.typography.headlineSmall) }
}
