// Hands on to androidx.compose.ui.draw.CacheDrawScope (Compose 1.7.6).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package f0

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope

typealias c_2 = CacheDrawScope

val CacheDrawScope.a: BuildDrawCacheParams get() = cacheParams

typealias b_2 = androidx.compose.ui.draw.CacheDrawModifierNodeImpl
val androidx.compose.ui.draw.CacheDrawModifierNodeImpl.A: androidx.compose.ui.draw.CacheDrawScope.() -> androidx.compose.ui.draw.DrawResult get() = block
fun androidx.compose.ui.draw.BuildDrawCacheParams.d(): Long = size.packedValue
fun androidx.compose.ui.draw.BuildDrawCacheParams.getLayoutDirection(): androidx.compose.ui.unit.LayoutDirection = layoutDirection
@Suppress("UNCHECKED_CAST")
fun CacheDrawScope.b(block: Any): androidx.compose.ui.draw.DrawResult = onDrawWithContent(block as androidx.compose.ui.graphics.drawscope.ContentDrawScope.() -> Unit)
