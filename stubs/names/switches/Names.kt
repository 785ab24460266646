// Hands on to androidx.compose.material's SwitchDefaults (material 1.7.6) under the name the decompiled code uses.
package switches

import P.composeWith
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object SwitchStyles {
    /** SwitchDefaults.colors(checkedThumbColor); the other colours keep their defaults. */
    fun colors(checkedThumbColor: Long, checkedTrackColor: Long, composer: Composer, mask: Int): SwitchColors =
        composeWith(composer) { SwitchDefaults.colors(checkedThumbColor = Color(checkedThumbColor.toULong())) }
}
