// Hands on to androidx.compose.foundation.lazy.layout (Compose 1.7.6): lazy layout semantics.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.lazy.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object c_2 {
    fun a(
        modifier: Modifier, itemProvider: Any, state: LazyLayoutSemanticState, orientation: Orientation,
        userScrollEnabled: Boolean, reverseScrolling: Boolean,
    ): Modifier = modifier.composed {
        // A wrong itemProvider fails only when composed, not here.
        lazyLayoutSemantics(itemProvider as () -> LazyLayoutItemProvider, state, orientation, userScrollEnabled, reverseScrolling)
    }
}
