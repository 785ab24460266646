// Hands on to androidx.compose.ui.draw.CacheDrawScope (Compose 1.7.6).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f0

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.CacheDrawScope

typealias c_2 = CacheDrawScope

val CacheDrawScope.a: BuildDrawCacheParams get() = cacheParams
