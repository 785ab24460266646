package se.callanex.larm

import android.app.Activity
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.zzf
import device.DeviceLocation
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import renderer.MapRenderer

/**
 * The host's side of the stand-ins for what Google Play services provides on a device (registered in
 * robolectric.properties): play-services-maps gets its renderer from stubs/renderer instead of the
 * Play services maps module.
 */
@Implements(className = "com.google.android.gms.maps.internal.zzcc")
class ShadowMapsModule {
    companion object {
        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): zzf = MapRenderer.creator
    }
}

/** Under Robolectric, LocationServices hands out the device stand-ins of stubs/device. */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = DeviceLocation.client(context)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = DeviceLocation.client(activity)

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = DeviceLocation.settingsClient(context)

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = DeviceLocation.settingsClient(activity)
    }
}
