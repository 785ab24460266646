package se.callanex.larm

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import device.DeviceLocation
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The host's location services: the device's location stand-in (stubs/device) in place of Google Play services'. */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = DeviceLocation.fusedLocationProviderClient(context)

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = DeviceLocation.settingsClient(context)
    }
}
