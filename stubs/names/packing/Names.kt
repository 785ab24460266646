// Hands on to androidx.compose.ui.geometry.Offset (Compose 1.7.6), packed, under the name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package packing

import androidx.compose.ui.geometry.Offset

object Offsets {
    fun of(x: Float, y: Float): Long = Offset(x, y).packedValue
}
