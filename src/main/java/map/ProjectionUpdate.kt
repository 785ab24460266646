package map

import android.content.res.Configuration
import checks.Checks
import geometry.ScreenOffset
import U5.a
import U5.b
import kotlin.math.atan2
import kotlinx.coroutines.CoroutineScope
import map.state.LocationMapCallback
import mapview.CameraState
import mapview.LatLngProvider
import mapview.get
import packing.Offsets
import runtime.MutableValue
import runtime.RotationState
import runtime.update
import screen.MapProjection
import units.ScreenDensity
import units.toPx

/**
 * Records the zoom level while the camera is not moving, checks whether the provided location lies
 * outside the visible map area and, if so, computes the rotation and the clamped screen offset
 * of the indicator pointing to it.
 */
class ProjectionUpdate(
    val cameraState: CameraState,              // controller for map camera
    val onZoomChanged: LocationMapCallback?,    // receives the current zoom level
    val latLngProvider: LatLngProvider,        // provider for the location
    val density: ScreenDensity,                // density used to convert dp to px
    val visibleFlag: MutableValue,    // true while the location is outside the visible area
    val configuration: Configuration,          // screen configuration used for sizing
    val rotationState: RotationState,          // state for the indicator rotation
    val offsetState: MutableValue, // state for the indicator offset
    continuation: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        var outsideBounds = false
        // The moving state is read twice. A camera that starts moving after the zoom is stored
        // skips the bounds check further down.
        val movingState = cameraState.a
        val isMoving = movingState.value
        val positionState = cameraState.b

        // Store the camera zoom level while the camera is not moving.
        if (!isMoving) {
            onZoomChanged?.invoke(positionState.value.zoom)
        }

        // Fetch the projection of the map (GoogleMap.getProjection, which asks its remote delegate).
        val projection: MapProjection? = cameraState.projection

        if (projection != null) {
            val stillMoving = movingState.value
            // Determine whether the location is outside the visible map area.
            if (!stillMoving) {
                val region = projection.visibleRegion
                val bounds = region.latLngBounds
                val location = latLngProvider.get()
                Checks.notNull("point must not be null.", location)
                val southwest = bounds.southwest
                val latitude = location.latitude
                // Latitude bounds are inclusive, so a point exactly on the south or north edge
                // counts as visible.
                if (southwest.latitude <= latitude) {
                    val northeast = bounds.northeast
                    if (latitude <= northeast.latitude) {
                        val west = southwest.longitude
                        val east = northeast.longitude
                        val longitude = location.longitude
                        // When west > east the longitude range wraps around the antimeridian.
                        if (if (west <= east) !(west <= longitude) || !(longitude <= east) else !(west <= longitude) && !(longitude <= east)) {
                            outsideBounds = true
                        }
                    } else {
                        outsideBounds = true
                    }
                } else {
                    outsideBounds = true
                }
            }
            // While the camera moves, outsideBounds stays false, so the flag is cleared on every
            // moving update.
            visibleFlag.value = outsideBounds
            if (visibleFlag.value as Boolean) {
                // Convert map coordinates to screen space.
                val alarmPoint = projection.toScreenLocation(latLngProvider.get())
                val centerPoint = projection.toScreenLocation(positionState.value.target)
                // Determine the possible drawing space in pixels
                val maxWidthPx = density.toPx(configuration.screenWidthDp.toFloat())
                val maxHeightPx = density.toPx(configuration.screenHeightDp.toFloat())

                // Angle from the camera target towards the location, in degrees (57.29577951308232 = 180 / PI)
                val dx = alarmPoint.x - centerPoint.x
                // Screen y grows downward, so a location directly below the center gives atan2 90,
                // i.e. angle 0. Directly to the right gives -90.
                val angle = (atan2((alarmPoint.y - centerPoint.y).toDouble(), dx.toDouble()) * 57.29577951308232 - 90).toFloat()

                // Position in pixels, first raised to at least 20, then limited by the screen size
                val xOffset = (alarmPoint.x - 90).coerceAtLeast(20).coerceAtMost(maxWidthPx.toInt() - 180)
                // Y is shifted by 180, not 90. For example, y 100 gives -80, which is raised to
                // 20.
                val yOffset = (alarmPoint.y - 180).coerceAtLeast(20).coerceAtMost(maxHeightPx.toInt() - 180)
                val offset = Offsets.of(xOffset.toFloat(), yOffset.toFloat())

                // Rotation and offset change only while the location is outside; otherwise they
                // keep their last values.
                rotationState.update(angle)
                offsetState.value = ScreenOffset(offset)
            }
        }
    }
}
