// Hands on to Compose 1.7.6 (painterResource, AnimatedVisibility, material3 IconButton), to
// lifecycle-runtime-compose's collectAsStateWithLifecycle and to play-services-maps' UiSettings, under
// the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F3

import P.composeWith
import androidx.compose.foundation.clickable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.google.android.gms.maps.UiSettings
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow

object e_2 {
    fun O(id: Int, composer: Composer, changed: Int): Painter = composeWith(composer) { painterResource(id) }

    /** collectAsStateWithLifecycle(initialValue). */
    fun o(flow: Flow<Any?>, initial: Any?, composer: Composer): State<Any?> =
        composeWith(composer) { flow.collectAsStateWithLifecycle(initial) }

    /** The section header's info button, which calls onClick. */
    fun c(onClick: Any, composer: Composer, changed: Int) = composeWith(composer) {
        IconButton(onClick = onClick as () -> Unit) { Icon(Icons.Outlined.Info, contentDescription = null) }
    }

    /** AnimatedVisibility(visible, modifier, enter) around content. */
    fun d(visible: Boolean, modifier: Modifier?, enter: EnterTransition?, content: Any, composer: Composer, changed: Int) =
        composeWith(composer) {
            AnimatedVisibility(visible, modifier ?: Modifier, enter ?: (fadeIn() + expandVertically())) {
                (content as (Composer, Int) -> Unit)(currentComposer, 0)
            }
        }
}

/** UiSettings.setMapToolbarEnabled: the app opens Google Maps with its own buttons. */
fun UiSettings.u(enabled: Boolean) = setMapToolbarEnabled(enabled)

/** UiSettings.setMyLocationButtonEnabled: the app has its own my-location button. */
fun UiSettings.v(enabled: Boolean) = setMyLocationButtonEnabled(enabled)

/** A SpanStyle of the given colour, size and weight; a set bit k of mask leaves parameter k unset. */
fun e_2.u(color: Long, fontSize: Long, fontWeight: androidx.compose.ui.text.font.FontWeight?, composer: Composer, mask: Int): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(
        color = if (mask and 1 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong()),
        fontSize = if (mask and 2 != 0) androidx.compose.ui.unit.TextUnit.Unspecified else androidx.compose.ui.unit.TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
    )
/** foundation's ClickableText(text, modifier, style, onClick): [onClick] hears the offset of the character tapped. */
@Suppress("DEPRECATION")
fun e_2.e(text: String?, modifier: Modifier?, style: androidx.compose.ui.text.TextStyle?, onClick: Any, composer: Composer, changed: Int) =
    composeWith(composer) {
        androidx.compose.foundation.text.ClickableText(androidx.compose.ui.text.AnnotatedString(text ?: ""), modifier ?: Modifier,
            style ?: androidx.compose.ui.text.TextStyle.Default, onClick = { (onClick as (Any?) -> Any?)(it) })
    }
/** play-services-maps' base binder proxy: its protected parcel start (l) and void transaction (m), reflectively. */
typealias d_2 = com.google.android.gms.internal.maps.zza
fun d_2.l(): android.os.Parcel = d_2::class.java.getDeclaredMethod("zza").apply { isAccessible = true }.invoke(this) as android.os.Parcel
fun d_2.m(parcel: android.os.Parcel, code: Int) { d_2::class.java.getDeclaredMethod("zzc", Int::class.java, android.os.Parcel::class.java).apply { isAccessible = true }.invoke(this, code, parcel) }
