// Hands on to Compose 1.7.6's ui-unit IntOffset: two pixel values packed into one Long.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package offsets

import androidx.compose.ui.unit.IntOffset

object OffsetMath {
    fun pack(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
