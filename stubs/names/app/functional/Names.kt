// Hands on to androidx.compose.foundation.lazy (foundation 1.7.6): LazyListState and its prefetch strategy's
// nested item count, private to foundation and read by reflection, under the names the decompiled code uses.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.functional

import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState

typealias ScrollOffsetProvider = LazyListState

val LazyListState.prefetch: LazyListPrefetchStrategy
    get() = LazyListState::class.java.getDeclaredField("prefetchStrategy").apply { isAccessible = true }.get(this) as LazyListPrefetchStrategy

/** The default strategy's nested prefetch item count. */
val LazyListPrefetchStrategy.itemCount: Int
    get() = javaClass.getDeclaredField("nestedPrefetchItemCount").apply { isAccessible = true }.getInt(this)
