// Hands on to androidx.compose.ui.geometry.CornerRadius (Compose 1.7.6), packed, under the name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package corners

import androidx.compose.ui.geometry.CornerRadius

object Corners {
    fun of(x: Float, y: Float): Long = CornerRadius(x, y).packedValue
}
