package location

import com.google.android.gms.maps.model.LatLng

/** The position a map shows when none is known: the one the assignment map centres on (MapReadyCallback). */
object DefaultPosition {
    @JvmField
    val DEFAULT = LatLng(62.104709, 15.337481)
}
