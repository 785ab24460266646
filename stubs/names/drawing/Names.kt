// Hands on to androidx.compose.ui.graphics.drawscope.DrawScope (Compose 1.7.6) under the names the decompiled
// code uses; offsets, sizes and corner radii pass packed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias DrawArea = DrawScope

fun DrawScope.size(): Long = Size(size.width, size.height).packedValue

/** drawRoundRect(brush, topLeft, size, cornerRadius, style) on [scope]. */
@Suppress("UNUSED_PARAMETER")
fun DrawScope.Companion.roundRect(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, mask: Int) =
    scope.drawRoundRect(
        brush, Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
        Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt())),
        CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits(cornerRadius.toInt())), style = style ?: Fill,
    )
