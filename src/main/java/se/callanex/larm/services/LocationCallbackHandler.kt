package se.callanex.larm.services

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.launch

/**
 * Hands the last location of each result to the update coroutine, in the service scope.
 */
class LocationCallbackHandler(private val service: LocationService) : LocationCallback() {

    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        service.serviceScope.launch(block = LocationUpdateCoroutine(service, location, null))
    }
}

/** The update coroutine for one location, as this handler and MultiRoleDelegate launch it. */
@Suppress("UNUSED_PARAMETER")
fun LocationUpdateCoroutine(service: LocationService, location: android.location.Location, continuation: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { service.locationUpdateCoroutine(location) }
