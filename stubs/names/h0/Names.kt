// Hands on to androidx.compose.ui.geometry (Compose 1.7.6): Offset, Size and Rect, the first two in
// their packed form, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package h0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias b_2 = Offset
typealias e_2 = Size
typealias c_2 = Rect
val Offset.a: Long get() = packedValue
fun Offset.Companion.d(offset: Long): Float = Offset(offset).x
fun Offset.Companion.e(offset: Long): Float = Offset(offset).y
fun Size.Companion.d(size: Long): Float = Size(size).width
fun Size.Companion.b(size: Long): Float = Size(size).height
