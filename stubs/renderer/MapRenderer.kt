// Stand-in for the Google Maps renderer. play-services-maps (the real SupportMapFragment, MapView,
// GoogleMap, UiSettings, CameraUpdateFactory, MarkerOptions, Marker) runs here, but the renderer it drives comes from
// Google Play services on a device and can't run under Robolectric. This one keeps what the app asks
// of the map (camera, markers, map type, style, my-location, UI settings, its click listener, its projection) and
// shows it as text in the map's view; a test taps the map through RenderedMap.click. The test host hands it to play-services-maps in place of the Play services module.
package renderer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzaj
import com.google.android.gms.internal.maps.zzk
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapFragmentDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzf
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import android.graphics.Point
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import java.lang.reflect.Proxy
import java.util.Locale

/** One rendered map: what the app has asked of it. */
class RenderedMap {
    var target = LatLng(0.0, 0.0)
    var zoom = 0f
    val markers = mutableListOf<LatLng>()
    var mapType = 1
    /** The style JSON the app set, if any. */
    var style: String? = null
    var myLocationEnabled = false
    /** The UI settings the app changed, by setter name (e.g. setAllGesturesEnabled). */
    val settings = mutableMapOf<String, Boolean>()
    var view: TextView? = null
    /** The map's click listener, as the app (or maps-compose for it) set it. */
    var clickListener: zzan? = null

    /** A tap on the map at [point]. */
    fun click(point: LatLng) {
        clickListener?.zzb(point)
    }

    fun render() {
        view?.text = String.format(
            Locale.ROOT, "Map %.5f, %.5f · zoom %.1f · type %d · %d marker(s)%s%s", target.latitude, target.longitude,
            zoom, mapType, markers.size, if (style != null) " · styled" else "", if (myLocationEnabled) " · my location" else "",
        )
    }
}

object MapRenderer {
    /** The maps shown so far, newest last. */
    val maps = mutableListOf<RenderedMap>()

    /** What a camera update does to a map. */
    private fun interface CameraChange {
        fun apply(map: RenderedMap)
    }

    private val cameraUpdates: ICameraUpdateFactoryDelegate = proxy(ICameraUpdateFactoryDelegate::class.java) { name, args ->
        val change = when (name) {
            "newCameraPosition" -> (args[0] as CameraPosition).let { CameraChange { map -> map.target = it.target; map.zoom = it.zoom } }
            "newLatLng" -> CameraChange { map -> map.target = args[0] as LatLng }
            "newLatLngZoom" -> CameraChange { map -> map.target = args[0] as LatLng; map.zoom = args[1] as Float }
            "zoomTo" -> CameraChange { map -> map.zoom = args[0] as Float }
            "zoomIn" -> CameraChange { map -> map.zoom += 1 }
            "zoomOut" -> CameraChange { map -> map.zoom -= 1 }
            else -> CameraChange { }
        }
        ObjectWrapper.wrap(change)
    }

    /** The Play services maps module's entry point, as play-services-maps asks for it. */
    val creator: zzf = proxy(zzf::class.java) { name, args ->
        when (name) {
            "zze" -> cameraUpdates
            "zzf" -> fragment()
            "zzg" -> mapView(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Context)
            // A marker icon (a bitmap, a hue, an asset): kept as what it was made from.
            "zzj" -> proxy(zzk::class.java) { _, args -> ObjectWrapper.wrap(args.toList()) }
            else -> null
        }
    }

    private fun fragment(): IMapFragmentDelegate {
        val map = RenderedMap().also { maps += it }
        val delegate = googleMap(map)
        return proxy(IMapFragmentDelegate::class.java) { name, args ->
            when (name) {
                "onCreateView" -> {
                    val context: Context = (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as LayoutInflater).context
                    map.view = TextView(context).apply { gravity = Gravity.CENTER }.also { map.render() }
                    ObjectWrapper.wrap(map.view!!)
                }
                "getMap" -> delegate
                "isReady" -> true
                // The map is ready once the fragment's view exists, after the call that asked.
                "getMapAsync" -> Handler(Looper.getMainLooper()).post { (args[0] as zzat).zzb(delegate) }
                else -> null
            }
        }
    }

    /** A MapView's map: its view is made when the MapView is created. */
    private fun mapView(context: Context): IMapViewDelegate {
        val map = RenderedMap().also { maps += it }
        val delegate = googleMap(map)
        return proxy(IMapViewDelegate::class.java) { name, args ->
            when (name) {
                "onCreate" -> { map.view = TextView(context).apply { gravity = Gravity.CENTER }.also { map.render() }; null }
                "getView" -> ObjectWrapper.wrap(map.view!!)
                "getMap" -> delegate
                "getMapAsync" -> Handler(Looper.getMainLooper()).post { (args[0] as zzat).zzb(delegate) }
                else -> null
            }
        }
    }

    /** A marker at [options]' position, which it keeps in the map's list as it moves; removed, it leaves the list. */
    private fun marker(map: RenderedMap, options: MarkerOptions): zzaj {
        var position = options.position.also { map.markers += it }
        lateinit var marker: zzaj
        marker = proxy(zzaj::class.java) { name, args ->
            when (name) {
                "zzj" -> position
                "zzw" -> { map.markers[map.markers.indexOf(position)] = args[0] as LatLng; position = args[0] as LatLng; null }
                "zzn" -> { map.markers.remove(position); null }
                "zzE" -> args[0] === marker
                "zzg" -> System.identityHashCode(marker)
                else -> null
            }.also { map.render() }
        }
        return marker
    }

    private fun googleMap(map: RenderedMap): IGoogleMapDelegate {
        val ui = proxy(IUiSettingsDelegate::class.java) { name, args ->
            if (name.startsWith("set")) map.settings[name] = args[0] as Boolean
            if (name.startsWith("is")) map.settings["set" + name.removePrefix("is")] ?: true else null
        }
        return proxy(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getUiSettings" -> ui
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" -> {
                    (ObjectWrapper.unwrap(args[0] as IObjectWrapper) as CameraChange).apply(map)
                    // An animation ends at once: its callback hears that it finished.
                    args.filterIsInstance<zzd>().firstOrNull()?.zzb()
                    null
                }
                "getProjection" -> projection(map)
                "getCameraPosition" -> CameraPosition(map.target, map.zoom, 0f, 0f)
                "addMarker" -> marker(map, args[0] as MarkerOptions)
                "setOnMapClickListener" -> { map.clickListener = args[0] as zzan?; null }
                "getMapType" -> map.mapType
                "setMapType" -> { map.mapType = args[0] as Int; null }
                "setMapStyle" -> {
                    // MapStyleOptions keeps its JSON in its one String field.
                    map.style = (args[0] as MapStyleOptions?)?.let { options ->
                        MapStyleOptions::class.java.declaredFields.first { it.type == String::class.java }
                            .apply { isAccessible = true }.get(options) as String
                    }
                    true
                }
                "setMyLocationEnabled" -> { map.myLocationEnabled = args[0] as Boolean; null }
                "isMyLocationEnabled" -> map.myLocationEnabled
                else -> null
            }.also { map.render() }
        }
    }

    /**
     * The map's projection: a screen of 1080 × 1920 px around the camera target, 256 px a tile at its zoom
     * (Mercator's stretch left out).
     */
    private fun projection(map: RenderedMap): IProjectionDelegate {
        val scale = 256 * Math.pow(2.0, map.zoom.toDouble()) / 360
        return proxy(IProjectionDelegate::class.java) { name, args ->
            when (name) {
                "toScreenLocation" -> (args[0] as LatLng).let {
                    ObjectWrapper.wrap(Point(540 + ((it.longitude - map.target.longitude) * scale).toInt(), 960 - ((it.latitude - map.target.latitude) * scale).toInt()))
                }
                "getVisibleRegion" -> {
                    val southwest = LatLng((map.target.latitude - 960 / scale).coerceAtLeast(-85.0), map.target.longitude - 540 / scale)
                    val northeast = LatLng((map.target.latitude + 960 / scale).coerceAtMost(85.0), map.target.longitude + 540 / scale)
                    VisibleRegion(southwest, LatLng(southwest.latitude, northeast.longitude), LatLng(northeast.latitude, southwest.longitude), northeast, LatLngBounds(southwest, northeast))
                }
                else -> null
            }
        }
    }

    /** An implementation of [type] answering [handle] (null, or the return type's zero, for the rest). */
    @Suppress("UNCHECKED_CAST")
    fun <T> proxy(type: Class<T>, handle: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
            when (method.name) {
                "asBinder" -> null
                "equals" -> self === args?.get(0)
                "hashCode" -> System.identityHashCode(self)
                "toString" -> "stand-in ${type.simpleName}"
                else -> handle(method.name, args ?: emptyArray()).takeIf { it != Unit } ?: zero(method.returnType)
            }
        } as T

    private fun zero(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        java.lang.Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        java.lang.Double.TYPE -> 0.0
        java.lang.Long.TYPE -> 0L
        else -> null
    }
}
