package G

import app.util3.PositionMarker

/** Recomposes the position picker's marker with the captured arguments ([kind] 2). */
class M_2(
    private val markerState: U5.n0_2,
    private val enabled: Boolean,
    private val changed: Int,
    private val kind: Int,
) : (P.n_2, Int) -> Unit {
    override fun invoke(composer: P.n_2, changedFlags: Int) {
        PositionMarker(markerState, enabled, composer, changed or 1)
    }
}
