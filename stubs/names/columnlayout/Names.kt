// Hands on to androidx.compose.foundation.layout (Compose 1.7.6): the Column's arrangements and measure
// policy, a spaced arrangement and Spacer, under the names the decompiled code uses.
package columnlayout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias Arrangements = layouts.Arrangements
typealias Spacers = layouts.Spacers

object Columns {
    fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layouts.ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)
}

/** Arrangement.spacedBy(space dp). */
fun SpacedArrangement(space: Int): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
