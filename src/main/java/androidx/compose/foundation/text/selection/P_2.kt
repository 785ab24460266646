package androidx.compose.foundation.text.selection

import app.util3.SavePositionButton
import com.google.android.gms.maps.model.LatLng

/** Recomposes the position picker's save button with the captured arguments. */
class P_2(
    private val latLng: LatLng,
    private val enabled: Boolean,
    private val onSavePosition: q6.l_2,
    private val changed: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        SavePositionButton(latLng, enabled, onSavePosition, composer, changed or 1)
    }
}
