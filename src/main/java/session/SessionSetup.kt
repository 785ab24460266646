package session

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import se.callanex.larm.services.LocationService

/**
 * What a signed-in session runs in the background, resumed when the app starts signed in.
 */
object SessionSetup {
    /** Location tracking runs while the user has given location permission. */
    fun initialize(context: Context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ContextCompat.startForegroundService(context, Intent(context, LocationService::class.java))
        }
    }
}
