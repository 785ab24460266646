package map

import android.content.res.Configuration
import android.os.RemoteException
import binder.ParcelReader
import binder.RemoteProxy
import checks.Checks
import errors.RemoteFailure
import geometry.ScreenOffset
import kotlin.math.atan2
import map.state.LocationMapCallback
import mapview.CameraState
import mapview.LatLngProvider
import packing.Offsets
import projection.ProjectionProxy
import region.VisibleArea
import runtime.MutableValue
import runtime.RotationState
import screen.MapProjection
import units.ScreenDensity

/**
 * Records the zoom level while the camera is not moving, checks whether the provided location lies
 * outside the visible map area and, if so, computes the rotation and the clamped screen offset
 * of the indicator pointing to it.
 */
class ProjectionUpdate(
    val cameraState: CameraState,              // controller for map camera
    val onZoomChanged: LocationMapCallback,    // receives the current zoom level
    val latLngProvider: LatLngProvider,        // provider for the location
    val density: ScreenDensity,                // density used to convert dp to px
    val visibleFlag: MutableValue<Boolean>,    // true while the location is outside the visible area
    val configuration: Configuration,          // screen configuration used for sizing
    val rotationState: RotationState,          // state for the indicator rotation
    val offsetState: MutableValue<ScreenOffset> // state for the indicator offset
) {
    suspend fun update() {
        var outsideBounds = false
        // The moving state is read twice. A camera that starts moving after the zoom is stored
        // skips the bounds check further down.
        val movingState = cameraState.isMoving
        val isMoving = movingState.value
        val positionState = cameraState.position

        // Store the camera zoom level while the camera is not moving.
        if (!isMoving) {
            onZoomChanged.invoke(positionState.value.zoom)
        }

        // Fetch the projection of the map through its remote delegate.
        val map = cameraState.map()
        var projection: MapProjection? = null
        if (map != null) {
            // A RemoteException from either remote call is rethrown as RemoteFailure, so callers
            // handle a single failure type.
            projection = try {
                val proxy = map.delegate
                val reply = proxy.transact(proxy.obtainData(), 26)
                val binder = reply.readStrongBinder()
                // Stays null when the reply carries no binder, giving a MapProjection with a null
                // delegate.
                var projectionDelegate: ProjectionProxy? = null
                if (binder != null) {
                    val local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate")
                    // A local interface in the same process is used directly; otherwise the binder
                    // is wrapped in a new proxy.
                    projectionDelegate = if (local is ProjectionProxy) {
                        local
                    } else {
                        ProjectionProxy(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 0)
                    }
                }
                reply.recycle()
                MapProjection(projectionDelegate)
            } catch (e: RemoteException) {
                throw RemoteFailure(e)
            }
        }

        if (projection != null) {
            val stillMoving = movingState.value
            // Determine whether the location is outside the visible map area.
            if (!stillMoving) {
                val region = try {
                    val proxy: RemoteProxy = projection.delegate as ProjectionProxy
                    val reply = proxy.transact(proxy.obtainData(), 3)
                    val visibleArea = ParcelReader.read(reply, VisibleArea.CREATOR) as VisibleArea
                    reply.recycle()
                    visibleArea
                } catch (e: RemoteException) {
                    throw RemoteFailure(e)
                }
                val bounds = region.bounds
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
            if (visibleFlag.value) {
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
