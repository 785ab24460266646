// Hands on to androidx.compose.ui.geometry (Compose 1.7.6): Offset in its packed form and Rect, under the R8
// names the decompiled code uses.
// Hands on to androidx.compose.ui.geometry (Compose 1.7.6): Offset, Size and Rect, the first two in
// their packed form, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package h0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias b_2 = Offset

val Offset.a: Long get() = packedValue
fun Offset.Companion.d(packed: Long): Float = Offset(packed).x
fun Offset.Companion.e(packed: Long): Float = Offset(packed).y

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
/** The center, packed. */
fun Rect.a(): Long = center.packedValue
fun Rect.f(other: Rect): Boolean = overlaps(other)

typealias c_2 = Rect
typealias e_2 = Size
fun Size.Companion.d(size: Long): Float = Size(size).width
fun Size.Companion.b(size: Long): Float = Size(size).height
fun Offset.Companion.g(offset: Long, other: Long): Long = (Offset(offset) - Offset(other)).packedValue
val Size.a: Long get() = packedValue
/** offset with y (mask 1) or x (mask 2) set to [value], packed. */
fun Offset.Companion.a(offset: Long, value: Float, mask: Int): Long =
    if (mask == 1) Offset(Offset(offset).x, value).packedValue else Offset(value, Offset(offset).y).packedValue
fun Offset.Companion.i(factor: Float, offset: Long): Long = (Offset(offset) * factor).packedValue
