/*
 * Holds the map screen's flags, its saved camera position and its zoom. Its toString labels the
 * value UiState rather than MapUiState.
 */
package map.state

import com.google.android.gms.maps.model.LatLng

data class MapUiState(
    val isZoomInitialed: Boolean,
    val isLoading: Boolean,
    val isDismissing: Boolean,
    val storedPosition: LatLng,
    val storedZoom: Float,
    val isError: Boolean
) {
    override fun toString(): String =
        "UiState(isZoomInitialed=$isZoomInitialed, isLoading=$isLoading, isDismissing=$isDismissing, " +
            "storedPosition=$storedPosition, storedZoom=$storedZoom, isError=$isError)"
}
