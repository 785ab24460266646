// Hands on to Compose 1.7.6 (material3 Text, colorResource, geometry Size, material pull-refresh
// state) under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(ExperimentalMaterialApi::class)

package E4

import P.composeWith
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object b_2 {
    /** Text(text: AnnotatedString, modifier, color, fontSize, ...); a set bit k in mask leaves parameter k at its default. */
    fun m(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Long, fontSize: Int, fontStyle: FontStyle?,
        fontWeight: FontWeight?, letterSpacing: Int, maxLines: Int, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        Text(text, if (mask and 2 == 0 && modifier != null) modifier else Modifier, if (mask and 4 == 0) Color(color.toULong()) else Color.Unspecified)
    }

    /** maps-compose's Marker with every parameter given; a null listener takes the default. */
    fun i(
        state: com.google.maps.android.compose.MarkerState, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean,
        flat: Boolean, icon: com.google.android.gms.maps.model.BitmapDescriptor?, infoWindowAnchor: Long, rotation: Float, snippet: String?,
        tag: Any?, title: String?, visible: Boolean, zIndex: Float, onClick: Any?, onInfoWindowClick: Any?, onInfoWindowClose: Any?,
        onInfoWindowLongClick: Any?, composer: Composer, changed: Int, changed1: Int,
    ) = composeWith(composer) {
        com.google.maps.android.compose.Marker(
            state, contentDescription, alpha, androidx.compose.ui.geometry.Offset(anchor), draggable, flat, icon,
            androidx.compose.ui.geometry.Offset(infoWindowAnchor), rotation, snippet, tag, title, visible, zIndex,
            (onClick ?: { _: com.google.android.gms.maps.model.Marker -> false }) as (com.google.android.gms.maps.model.Marker) -> Boolean,
            (onInfoWindowClick ?: {}) as (com.google.android.gms.maps.model.Marker) -> Unit,
            (onInfoWindowClose ?: {}) as (com.google.android.gms.maps.model.Marker) -> Unit,
            (onInfoWindowLongClick ?: {}) as (com.google.android.gms.maps.model.Marker) -> Unit,
        )
    }
    /**
     * Text(text, modifier, fontSize, fontStyle, fontWeight, style, color, maxLines, overflow, textAlign);
     * a set bit k in mask leaves parameter k at its default.
     */
    fun n(
        text: String, modifier: Modifier?, fontSize: Long, fontStyle: Int, fontWeight: FontWeight?, style: TextStyle?,
        color: Long, maxLines: Int, overflow: Int, textAlign: TextAlign?, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        Text(
            text,
            modifier = if (set(1) && modifier != null) modifier else Modifier,
            color = if (set(6)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (set(2)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (set(3)) FontStyle(fontStyle) else null,
            fontWeight = if (set(4)) fontWeight else null,
            textAlign = if (set(9)) textAlign else null,
            overflow = if (set(8)) TextOverflow(overflow) else TextOverflow.Clip,
            maxLines = if (set(7)) maxLines else Int.MAX_VALUE,
            style = if (set(5) && style != null) style else LocalTextStyle.current,
        )
    }

    /** Size(width, height), packed. */
    fun p(width: Float, height: Float): Long = Size(width, height).packedValue

    /** colorResource(id), packed. */
    fun y(composer: Composer, id: Int): Long = composeWith(composer) { colorResource(id) }.value.toLong()

    /** rememberPullRefreshState(refreshing, onRefresh). */
    fun R(refreshing: Boolean, onRefresh: Any, composer: Composer, changed: Int): PullRefreshState =
        composeWith(composer) { rememberPullRefreshState(refreshing, onRefresh as () -> Unit) }
}
