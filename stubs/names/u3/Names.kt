// Hands on to Compose 1.7.6 (geometry Offset, material Card, clip, foundation LazyLayout) under the
// R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package u3

import P.composeWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

object a_2 {
    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    fun f(itemProvider: Any, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Any, composer: Composer, changed: Int) =
        composeWith(composer) {
            LazyLayout(
                itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }

    /** Offset(x, y), packed. */
    fun g(x: Float, y: Float): Long = Offset(x, y).packedValue

    /**
     * Card(modifier, shape, backgroundColor, contentColor, border, elevation, content); a set bit k in
     * mask leaves parameter k at its default.
     */
    fun h(
        modifier: Modifier?, shape: Shape?, backgroundColor: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        val background = if (set(2)) Color(backgroundColor.toULong()) else MaterialTheme.colors.surface
        Card(
            modifier = if (set(0) && modifier != null) modifier else Modifier,
            shape = if (set(1) && shape != null) shape else MaterialTheme.shapes.medium,
            backgroundColor = background,
            contentColor = if (set(3)) Color(contentColor.toULong()) else contentColorFor(background),
            border = if (set(4)) border else null,
            elevation = if (set(5)) elevation.dp else 1.dp,
            content = content as @Composable () -> Unit,
        )
    }

    fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

/**
 * maps-compose's GoogleMap(modifier, mergeDescendants, cameraPositionState, contentDescription,
 * googleMapOptionsFactory, properties, uiSettings, indoorStateChangeListener, onMapClick, onMapLongClick,
 * onMapLoaded, onMyLocationButtonClick, onMyLocationClick, onPOIClick, contentPadding, mapColorScheme,
 * content): the parameters the picker gives.
 */
fun a_2.d(
    modifier: Modifier, mergeDescendants: Boolean, cameraPositionState: com.google.maps.android.compose.CameraPositionState,
    contentDescription: String?, optionsFactory: Any?, properties: Any?, uiSettings: com.google.maps.android.compose.MapUiSettings,
    indoorStateChangeListener: Any?, onMapClick: Any?, onMapLongClick: Any?, onMapLoaded: Any?, onMyLocationButtonClick: Any?,
    onMyLocationClick: Any?, onPOIClick: Any?, contentPadding: Any?, mapColorScheme: com.google.maps.android.compose.ComposeMapColorScheme,
    content: Any, composer: Composer, changed: Int, changed1: Int,
) = composeWith(composer) {
    // Only modifier, mergeDescendants, cameraPositionState, uiSettings, onMapClick, mapColorScheme
    // and content reach GoogleMap in this stub. contentDescription, the options factory,
    // properties, contentPadding and the indoor, long-click, loaded, my-location and POI listeners
    // are dropped and keep maps-compose's defaults. So onMapLoaded is never called here, unlike
    // maps-compose, which calls it once the map has loaded.
    com.google.maps.android.compose.GoogleMap(
        modifier = modifier, mergeDescendants = mergeDescendants, cameraPositionState = cameraPositionState,
        uiSettings = uiSettings, onMapClick = onMapClick as ((com.google.android.gms.maps.model.LatLng) -> Unit)?,
        mapColorScheme = mapColorScheme, content = content as @Composable () -> Unit,
    )
}
/** An empty place: a Spacer. */
fun a_2.a(composer: Composer, changed: Int) = composeWith(composer) { androidx.compose.foundation.layout.Spacer(Modifier) }
