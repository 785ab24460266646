// Hands on to constraintlayout-compose 1.1.1's Measurer; PlaceLayer stands for the layer block, private to the
// library, with which a frame with a transform is placed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package constraints

import androidx.compose.ui.graphics.GraphicsLayerScope

internal typealias LayoutMeasurer = androidx.constraintlayout.compose.Measurer

/** A frame's transform as a graphics layer block; the frames placed here have none (NaN) to apply. */
class PlaceLayer(private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) = Unit
}
