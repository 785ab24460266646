/*
 * A column-scoped slot lambda that either skips its group or draws the save button for whatever
 * position is currently stored.
 */
package G

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import app.util3.SavePositionButton
import com.google.android.gms.maps.model.LatLng

/** The position picker's bottom sheet: the save button for the selected position. */
class G0_2(
    private val enabled: Boolean,
    private val onSavePosition: q6.l_2,
    private val selectedPosition: MutableState<Any?>,
) : (ColumnScope, P.n_2, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: P.n_2, changed: Int) {
        // Bit 4 set with bit 0 clear marks the inputs as unchanged, so while the composer is
        // skipping nothing is redrawn. For example, changed 16 skips, while 17 draws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A LatLng must already be stored in selectedPosition; a null or any other value fails
            // the cast.
            SavePositionButton(selectedPosition.value as LatLng, enabled, onSavePosition, composer, 0)
        }
    }
}
