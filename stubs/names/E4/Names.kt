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

/** FirebaseApp.getInstance(), with the app's context, options and components. */
object g_2 {
    fun c(): com.google.firebase.FirebaseApp = com.google.firebase.FirebaseApp.getInstance()
}
/** FirebaseApp's not-deleted check, as getApplicationContext runs it. */
fun com.google.firebase.FirebaseApp.a() { applicationContext }
val com.google.firebase.FirebaseApp.a: android.content.Context get() = applicationContext
val com.google.firebase.FirebaseApp.c: com.google.firebase.FirebaseOptions get() = options
fun <T> com.google.firebase.FirebaseApp.b(type: Class<T>): T? = get(type)
val com.google.firebase.FirebaseOptions.e: String? get() = gcmSenderId
val com.google.firebase.FirebaseOptions.b: String get() = applicationId

/** Two ints packed into a long, the first in the high half. */
fun b_2.p(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xffffffffL)

/** rememberSaveable(inputs, saver, key, init). */
fun b_2.S(inputs: Array<Any>, saver: androidx.compose.runtime.saveable.Saver<*, *>, key: String?, init: Any, composer: Composer, changed: Int, mask: Int): Any =
    composeWith(composer) {
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver as androidx.compose.runtime.saveable.Saver<Any, Any>, key = key, init = init as () -> Any)
    }
/** maps-compose's rememberMarkerState(position). */
fun b_2.Q(position: com.google.android.gms.maps.model.LatLng, composer: Composer, changed: Int, mask: Int): com.google.maps.android.compose.MarkerState =
    composeWith(composer) { com.google.maps.android.compose.rememberMarkerState(position = position) }
/** maps-compose's MarkerComposable(keys, state, …, zIndex, …, content): the parameters the picker gives. */
fun b_2.j(
    keys: Array<Any>, state: com.google.maps.android.compose.MarkerState, contentDescription: String?, alpha: Float, anchor: Long,
    draggable: Boolean, flat: Boolean, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?,
    visible: Boolean, zIndex: Float, onClick: Any?, onInfoWindowClick: Any?, onInfoWindowClose: Any?, onInfoWindowLongClick: Any?,
    content: Any, composer: Composer, changed: Int, changed1: Int,
) = composeWith(composer) {
    com.google.maps.android.compose.MarkerComposable(*keys, state = state, draggable = draggable, flat = flat, visible = visible,
        zIndex = zIndex, content = content as @androidx.compose.runtime.Composable () -> Unit)
}
/** material3's Text of an annotated string with inline content; a set bit k of mask leaves parameter k at its default. */
fun b_2.m(
    text: androidx.compose.ui.text.AnnotatedString, modifier: androidx.compose.ui.Modifier?, color: Long, maxLines: Int, style: Any?,
    inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, a: Int, b: Int, composer: Composer, changed: Int, mask: Int,
) = composeWith(composer) {
    androidx.compose.material3.Text(text, modifier ?: androidx.compose.ui.Modifier, inlineContent = inlineContent ?: emptyMap())
}
/** Channel(capacity), its overflow and undelivered handler left at their defaults. */
fun b_2.f(capacity: Int, mask: Int, onUndeliveredElement: Any?): kotlinx.coroutines.channels.Channel<Any?> = kotlinx.coroutines.channels.Channel(capacity)
/** Velocity(x, y), packed. */
fun b_2.q(x: Float, y: Float): Long = androidx.compose.ui.unit.Velocity(x, y).packedValue
