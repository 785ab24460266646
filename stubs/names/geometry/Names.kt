// Hands on to Compose 1.7.6's ui-unit: Offset.round, under the name the decompiled code uses.
package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round

fun toIntPosition(offset: Offset): IntOffset = offset.round()

typealias PointOffset = Offset
