package map

import app.util3.MarkerPointer
import modifier.ElementModifier
import runtime.ChangedFlags
import runtime.ComposeContext

/**
 * Restart block that draws the marker label's pointer again with the captured arguments.
 */
class MapOverlayContent(
    val modifier: ElementModifier?,
    val offsetDp: Float,
    val flags: Int // change flags of the original call
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        // The captured flags are passed on with bit 1 set. The changed value supplied on restart
        // is ignored.
        MarkerPointer(modifier, offsetDp, composer, ChangedFlags.update(flags or 1))
    }
}
