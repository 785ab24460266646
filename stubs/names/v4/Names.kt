// Hands on to androidx.compose.foundation (Compose 1.7.6): scroll state, verticalScroll and the
// scrolling container of lazy layouts.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package v4

import P.composeWith
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.scrollingContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object h_2 {
    fun e(composer: Composer): ScrollState = composeWith(composer) { rememberScrollState() }
    fun f(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}

object i_2 {
    fun f(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseScrolling: Boolean,
        flingBehavior: FlingBehavior?, interactionSource: MutableInteractionSource?, composer: Composer,
    ): Modifier = composeWith(composer) {
        modifier.scrollingContainer(state, orientation, enabled, reverseScrolling, flingBehavior, interactionSource, null)
    }
}
