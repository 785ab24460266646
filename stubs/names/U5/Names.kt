// Hands on to com.google.maps.android.compose (maps-compose 6.6.0): the camera and marker states, the
// map's UI settings, its applier and click listeners, and to android.view: the attach-state listener that R8
// merged with maps-compose's classes, under the R8 names the decompiled code uses. The click-listener pieces
// are those of maps-compose's internal MapClickListenerUpdater: the property references of MapClickListeners,
// GoogleMap's listener setters and the listeners that call the current callback.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE")

package U5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.Saver
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.IndoorBuilding
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PointOfInterest
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.IndoorStateChangeListener
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListeners
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import kotlin.jvm.internal.MutablePropertyReference0Impl

typealias n0_2 = com.google.maps.android.compose.MarkerState
typealias s_2 = android.view.View.OnAttachStateChangeListener

typealias j = CameraPositionState
typealias b0_2 = MapUiSettings
typealias w_2 = MapApplier
typealias y_2 = MapClickListeners

val CameraPositionState.Companion.h: Saver<CameraPositionState, *> get() = Saver
/** Whether the camera is moving, as a state a composable reads. */
val CameraPositionState.a: State<Boolean>
    get() = object : State<Boolean> { override val value: Boolean get() = isMoving }
val MarkerState.Companion.e: MarkerState.Companion get() = this

/** MapUiSettings with five settings given; a set bit of [mask] leaves settings 0, 1 and 3 at their defaults. */
fun b0_2(a: Boolean, b: Boolean, c: Boolean, d: Boolean, e: Boolean, mask: Int): MapUiSettings =
    MapUiSettings(mapToolbarEnabled = a, rotationGesturesEnabled = b, scrollGesturesEnabled = c,
        scrollGesturesEnabledDuringRotateOrZoom = d, tiltGesturesEnabled = e)

val MapApplier.f: MapClickListeners get() = mapClickListeners
val Composer.a: Any? get() = applier

/** A MapClickListeners property by [kind]: 0 my-location click, 1 POI click, 2 indoor state, 3 map click, 4 long click, 5 loaded, 6 my-location button. */
class I_2(flags: Int, private val kind: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    private val listeners get() = boundReceiver as MapClickListeners
    override fun get(): Any? = with(listeners) {
        when (kind) {
            0 -> onMyLocationClick
            1 -> onPOIClick
            2 -> indoorStateChangeListener
            3 -> onMapClick
            4 -> onMapLongClick
            5 -> onMapLoaded
            else -> onMyLocationButtonClick
        }
    }
    override fun set(value: Any?) = with(listeners) {
        when (kind) {
            0 -> onMyLocationClick = value as (android.location.Location) -> Unit
            1 -> onPOIClick = value as (PointOfInterest) -> Unit
            2 -> indoorStateChangeListener = value as IndoorStateChangeListener
            3 -> onMapClick = value as (LatLng) -> Unit
            4 -> onMapLongClick = value as (LatLng) -> Unit
            5 -> onMapLoaded = value as () -> Unit
            else -> onMyLocationButtonClick = value as () -> Boolean
        }
    }
}

object L { val a = GoogleMap::setOnIndoorStateChangeListener }
object N_2 { val a = GoogleMap::setOnMapClickListener }
object O_2 { val a = GoogleMap::setOnMapLongClickListener }
object P_2 { val a = GoogleMap::setOnMapLoadedCallback }
object H_2 { val a = GoogleMap::setOnMyLocationButtonClickListener }
object J_2 { val a = GoogleMap::setOnMyLocationClickListener }
object K { val a = GoogleMap::setOnPoiClickListener }

class M_2(private val callback: MutablePropertyReference0Impl) : GoogleMap.OnIndoorStateChangeListener {
    private val current get() = callback.get() as IndoorStateChangeListener
    override fun onIndoorBuildingFocused() = current.onIndoorBuildingFocused()
    override fun onIndoorLevelActivated(building: IndoorBuilding) = current.onIndoorLevelActivated(building)
}
class z_2(private val callback: MutablePropertyReference0Impl) : GoogleMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) { (callback.get() as (LatLng) -> Unit)(point) }
}
class A_2(private val callback: MutablePropertyReference0Impl) : GoogleMap.OnMapLongClickListener {
    override fun onMapLongClick(point: LatLng) { (callback.get() as (LatLng) -> Unit)(point) }
}
class B_2(private val callback: MutablePropertyReference0Impl) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() { (callback.get() as () -> Unit)() }
}
class C_2(private val callback: MutablePropertyReference0Impl) : GoogleMap.OnMyLocationButtonClickListener {
    override fun onMyLocationButtonClick(): Boolean = (callback.get() as () -> Boolean)()
}
class D_2(private val callback: MutablePropertyReference0Impl) : GoogleMap.OnMyLocationClickListener {
    override fun onMyLocationClick(location: android.location.Location) { (callback.get() as (android.location.Location) -> Unit)(location) }
}
class E_2(private val callback: MutablePropertyReference0Impl) : GoogleMap.OnPoiClickListener {
    override fun onPoiClick(poi: PointOfInterest) { (callback.get() as (PointOfInterest) -> Unit)(poi) }
}
/** The camera's position, as a state a composable reads. */
val CameraPositionState.b: State<com.google.android.gms.maps.model.CameraPosition>
    get() = object : State<com.google.android.gms.maps.model.CameraPosition> { override val value get() = position }
