package map

import app.util3.AppHelpers
import com.google.android.gms.maps.model.LatLng
import map.state.LocationMapCallback
import modifier.ElementModifier
import runtime.ChangedFlags
import runtime.ComposeContext

/**
 * Restart block that calls [AppHelpers.MapWithBottomSheet] again with the captured arguments.
 */
class MapMarkerContent(
    val modifier: ElementModifier,
    val position: LatLng,
    val visible: Boolean,
    val onClick: (Any) -> Unit,
    val alpha: Float,
    val markerState: LocationMapCallback,
    val draggable: Boolean,
    val onDrag: (Any) -> Unit,
    val flags: Int // change flags of the original call
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        // Arguments are forwarded in the captured order, which must match the parameter list. The
        // flags get bit 1 set, and the changed value given on restart is ignored.
        AppHelpers.MapWithBottomSheet(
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
