// Hands on to androidx.compose.material.pullrefresh (material 1.7.6): the pull-refresh state and
// indicator.
@file:OptIn(ExperimentalMaterialApi::class)

package M

import P.composeWith
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias o_2 = PullRefreshState

object h_2 {
    /** PullRefreshIndicator; a packed color of 0 takes the default. */
    fun a(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long, scale: Boolean, composer: Composer, changed: Int) =
        composeWith(composer) {
            // Packed 0 is Color.Transparent, so a transparent color gets the theme default here,
            // where the library keeps it transparent; changed is not read.
            val background = if (backgroundColor != 0L) Color(backgroundColor.toULong()) else MaterialTheme.colors.surface
            PullRefreshIndicator(
                refreshing, state, modifier, background,
                if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(background),
                scale,
            )
        }
}

/** The indicator's position state (private, read through reflection). */
val PullRefreshState.e: androidx.compose.runtime.MutableFloatState
    get() = PullRefreshState::class.java.getDeclaredField("_position\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.MutableFloatState
fun androidx.compose.runtime.MutableFloatState.i(value: Float) { floatValue = value }
