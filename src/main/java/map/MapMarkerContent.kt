/*
 * Re-invokes PositionPickerMap with the arguments it captured, serving as the restart block for
 * that call.
 */
package map

import app.util3.PositionPickerMap
import com.google.android.gms.maps.model.LatLng
import map.state.LocationMapCallback
import modifier.ElementModifier
import runtime.ChangedFlags
import runtime.ComposeContext

/**
 * Restart block that calls [PositionPickerMap] again with the captured arguments.
 */
class MapMarkerContent(
    val modifier: ElementModifier,
    val position: LatLng,
    val visible: Boolean,
    val onClick: q6.l_2,
    val alpha: Float,
    val markerState: LocationMapCallback?,
    val draggable: Boolean,
    val onDrag: q6.l_2,
    val flags: Int // change flags of the original call
) : (ComposeContext, Int) -> Unit {

    /**
     * The incoming changed value is ignored. The captured flags get bit 0 set and pass through
     * ChangedFlags.update before reaching PositionPickerMap.
     */
    override fun invoke(composer: ComposeContext, changed: Int) {
        PositionPickerMap(
            modifier,
            position,
            visible,
            onClick,
            alpha,
            markerState,
            draggable,
            onDrag,
            composer,
            ChangedFlags.update(flags or 1)
        )
    }
}
