// Hands on to androidx.compose.ui.geometry.Size (Compose 1.7.6), packed, under the name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package sizing

import androidx.compose.ui.geometry.Size

object Sizes {
    fun of(width: Float, height: Float): Long = Size(width, height).packedValue
}
