// Stands in for the effects R8 merged into DispatchLambda's kinds 1 and 2 (a content's dispose, whose owner no file
// names, and the lazy layout's pinnable item leaving): an owner, a float supplier, and the dispose.
// Hands on to androidx.compose.foundation.lazy.layout (foundation 1.7.6): a nested prefetch scope, its prefetch
// state and request list, under the names the decompiled code uses. The scope's state and list, the state's
// metrics and the zero constraints are private to foundation, read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.lambdas

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchMetrics
import androidx.compose.ui.unit.Constraints

typealias ContentOwner = Any
typealias LayoutOwner = Any
typealias FloatProvider = () -> Any?

class DisposeAction(private val kind: Int, private val owner: Any) : androidx.compose.runtime.DisposableEffectResult {
    /** Kind 2 is the lazy layout's pinnable item leaving: its onDisposed. */
    override fun dispose() {
        if (kind == 2) owner.javaClass.getMethod("onDisposed").invoke(owner)
    }
}

typealias PrefetchRequestScope = NestedPrefetchScope

private fun Any.field(name: String): Any? = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The prefetch state whose nested scope this is. */
val NestedPrefetchScope.state: LazyLayoutPrefetchState get() = field("this$0") as LazyLayoutPrefetchState

/** The scope's requests, to which schedulePrefetch adds. */
val NestedPrefetchScope.requests: MutableList<androidx.compose.foundation.lazy.layout.PrefetchRequest>
    get() = field("_requests") as MutableList<androidx.compose.foundation.lazy.layout.PrefetchRequest>

/** The handle provider that precomposes prefetched items, once the lazy layout has one. */
internal val LazyLayoutPrefetchState.precomposer: PrefetchHandleProvider? get() = prefetchHandleProvider

internal val LazyLayoutPrefetchState.scheduler: PrefetchMetrics get() = field("prefetchMetrics") as PrefetchMetrics

object PrefetchDefaults {
    /** Nested prefetch's zero constraints. */
    val constraints: Long get() = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchStateKt")
        .getDeclaredField("ZeroConstraints").apply { isAccessible = true }.getLong(null)
}

/** PrefetchHandleProvider.createNestedPrefetchRequest(index, constraints, metrics). */
internal fun PrefetchRequest(provider: PrefetchHandleProvider, index: Int, constraints: Long, metrics: PrefetchMetrics) =
    provider.createNestedPrefetchRequest(index, Constraints(constraints), metrics)
