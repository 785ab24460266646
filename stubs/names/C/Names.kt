// Hands on to androidx.compose.foundation.lazy.layout (Compose 1.7.6): the beyond-bounds modifier of a
// lazy layout.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package C

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.LayoutDirection

typealias n_2 = Modifier

fun n_2(
    state: LazyLayoutBeyondBoundsState, beyondBoundsInfo: LazyLayoutBeyondBoundsInfo, reverseLayout: Boolean,
    layoutDirection: LayoutDirection, orientation: Orientation,
): Modifier = Modifier.composed {
    lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation, true)
}

/** Ends the current group (a node when isNode), starts a replaceable group and returns its remembered value. */
object o_2 {
    fun e(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

/** The lazy layout's saveable state holder (its SaveableStateProvider is Z.d). */
typealias P_2 = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
