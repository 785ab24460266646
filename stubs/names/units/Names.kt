// Hands on to androidx.compose.ui.unit (Compose 1.7.6): a size in sp, packed, and Density's dp to px.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package units

import androidx.compose.ui.unit.sp

object Units {
    fun sp(value: Int): Long = value.sp.packedValue
}

typealias PixelOffset = androidx.compose.ui.unit.IntOffset

typealias ScreenDensity = androidx.compose.ui.unit.Density
fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
