// Hands on to Compose 1.7.6 (ui-unit IntSize, material SwitchDefaults) under the R8 names the
// decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w3

import androidx.compose.ui.unit.toSize
import P.composeWith
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

object e_2 {
    /** IntSize(width, height), packed. */
    fun e(width: Int, height: Int): Long = IntSize(width, height).packedValue

    /** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor). */
    fun u(checkedThumbColor: Long, checkedTrackColor: Long, composer: Composer, mask: Int): SwitchColors =
        composeWith(composer) {
            SwitchDefaults.colors(
                checkedThumbColor = Color(checkedThumbColor.toULong()),
                checkedTrackColor = Color(checkedTrackColor.toULong()),
            )
        }
    /** Rect(offset, size), from packed values. */
    fun l(offset: Long, size: Long): androidx.compose.ui.geometry.Rect = androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset(offset), androidx.compose.ui.geometry.Size(size))
    /** IntSize.toSize(), packed. */
    fun M(size: Long): Long = androidx.compose.ui.unit.IntSize(size).toSize().packedValue
}
