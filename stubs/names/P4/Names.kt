// Hands on to Compose 1.7.6 (stringResource, foundation LazyColumn, material OutlinedButton) under
// the R8 names the decompiled code uses; V_2 hands on to firebase-crashlytics's process details.
@file:Suppress("UNCHECKED_CAST")

package P4

import P.composeWith
import P.unchecked
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object m0_2 {
    fun Y(composer: Composer, id: Int): String = composeWith(composer) { stringResource(id) }

    fun X(id: Int, args: Array<Any?>, composer: Composer): String = composeWith(composer) { stringResource(id, *(args as Array<out Any>)) }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content); a set bit k in mask leaves
     * parameter k at its default.
     */
    fun d(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Besides a set bit, a null argument also takes the default here, even with its bit clear;
        // the flags in changed are not read, whereas the library's compiled LazyColumn uses them.
        fun set(bit: Int) = mask and (1 shl bit) == 0
        LazyColumn(
            modifier = if (set(0) && modifier != null) modifier else Modifier,
            state = if (set(1) && state != null) state else rememberLazyListState(),
            contentPadding = if (set(2) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            reverseLayout = set(3) && reverseLayout,
            verticalArrangement = if (set(4) && verticalArrangement != null) verticalArrangement
                else if (set(3) && reverseLayout) Arrangement.Bottom else Arrangement.Top,
            horizontalAlignment = if (set(5) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            flingBehavior = if (set(6) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
            userScrollEnabled = if (set(7)) userScrollEnabled else true,
            content = content as LazyListScope.() -> Unit,
        )
    }

    /**
     * OutlinedButton(onClick, modifier, enabled, shape, border, colors, contentPadding, content); a
     * set bit in mask leaves modifier (1), enabled (2) or contentPadding (8) at its default.
     */
    fun f(
        onClick: Any, modifier: Modifier?, enabled: Boolean, shape: Shape, border: BorderStroke?, colors: ButtonColors,
        contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        // Mask bits other than 2, 4 and 256 are not read: shape, border and colors are always used
        // as given, and the library's interactionSource and elevation always take their defaults.
        OutlinedButton(
            onClick = onClick as () -> Unit,
            modifier = if (mask and 2 == 0 && modifier != null) modifier else Modifier,
            enabled = if (mask and 4 == 0) enabled else true,
            shape = shape,
            border = border,
            colors = colors,
            contentPadding = if (mask and 256 == 0 && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
            content = unchecked<@Composable RowScope.() -> Unit>(content),
        )
    }
}

/** Crashlytics' process details (firebase-crashlytics 19.3). */
typealias V_2 = com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

fun m0_2.X(id: Int, args: Array<Any>, composer: Composer): String = X(id, args as Array<Any?>, composer)
/** coil's DecodeUtils.computeSizeMultiplier. */
fun m0_2.w(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: coil.size.Scale): Double =
    coil.decode.DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, scale)
