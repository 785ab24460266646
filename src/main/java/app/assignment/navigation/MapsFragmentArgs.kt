/*
 * Typed arguments for the map screen that hold the coordinates as floats. fromBundle rebuilds them
 * from the "latitude" and "longitude" keys that LocationClickListener writes and rejects a bundle
 * that lacks either key.
 */
package app.assignment.navigation

import android.os.Bundle

data class MapsFragmentArgs(
    val latitude: Float,
    val longitude: Float
) : V1.g_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapsFragmentArgs {
            bundle.classLoader = MapsFragmentArgs::class.java.classLoader
            // Each key is checked with containsKey because getFloat returns 0 for a missing key,
            // which would pass as a real coordinate. Latitude is checked first.
            if (!bundle.containsKey("latitude"))
                throw IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue")
            val latitude = bundle.getFloat("latitude")
            if (!bundle.containsKey("longitude"))
                throw IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue")
            val longitude = bundle.getFloat("longitude")
            return MapsFragmentArgs(latitude, longitude)
        }
    }
}
