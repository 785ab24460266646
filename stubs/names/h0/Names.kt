// Hands on to androidx.compose.ui.geometry (Compose 1.7.6): Offset and Rect, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package h0

typealias b_2 = androidx.compose.ui.geometry.Offset
typealias c_2 = androidx.compose.ui.geometry.Rect
val androidx.compose.ui.geometry.Offset.a: Long get() = packedValue
/** Offset(packed).x. */
fun androidx.compose.ui.geometry.Offset.Companion.d(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).x
