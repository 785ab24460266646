// Hands on to Compose 1.7.6's ui-unit and ui-geometry: Offset.round, an Offset and a Size from their packed forms,
// under the names the decompiled code uses.
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

fun toIntPosition(offset: Offset): IntOffset = offset.round()

typealias PointOffset = Offset

/** An Offset from its packed form. */
fun ScreenOffset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

/** A packed Size's width and height. */
object SizeBits {
    fun width(size: Long): Float = Float.fromBits((size shr 32).toInt())
    fun height(size: Long): Float = Float.fromBits(size.toInt())
}
