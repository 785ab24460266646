/*
 * Builds a text for the travel time and distance from the device's last known location to a target
 * Location. It returns a DistanceError when coordinates are missing, when permission or a last
 * location is lacking, when the distance request fails, or when the first element has no distance
 * or duration. Otherwise it formats both values into a DistanceResult.
 */
package assignment.reject

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.tasks.await
import larm.repository.Success
import se.callanex.larm.R
import se.callanex.larm.api.models.Location
import kotlin.math.round

internal class RouteDistanceCoroutine(
    private val location: Location,
    private val dependencies: LocationDependencies
) {
    suspend operator fun invoke(): Distance {
        // Destructuring is positional, so the Location's second and third components are taken as
        // latitude and longitude.
        val (_, latitude, longitude) = location

        if (latitude == null || longitude == null) {
            return DistanceError(R.string.failed_to_fetch_distance_message)
        }

        val currentLocation = if (ContextCompat.checkSelfPermission(
                dependencies.permissionManager.context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            dependencies.locationClient.lastLocation
                .await()
        } else {
            null
        }

        if (currentLocation == null) {
            // Reached both when coarse location permission is denied and when lastLocation yields
            // null, so both cases show the permission message.
            return DistanceError(R.string.missing_location_permission)
        }

        val origin = LatLng(currentLocation.latitude, currentLocation.longitude)
        val destination = LatLng(latitude, longitude)

        val result = dependencies.apiRepository.fetchDistance(
            origin = origin,
            destination = destination,
        )

        if (result !is Success) {
            return DistanceError(R.string.failed_to_fetch_distance_message)
        }

        // Only the first row's first element is read, and first() throws if either list is empty.
        val element = result.data.rows.first().elements.first()
        val distance = element.distance
        val duration = element.duration

        if (distance == null || duration == null) {
            return DistanceError(R.string.failed_to_fetch_distance_message)
        }

        val distanceInKm = (distance.value / 1000)
        // Longer distances are shown in Swedish mil (10 km)
        val distanceText = if (distanceInKm < 50) {
            "$distanceInKm km"
        } else {
            "${distanceInKm / 10.0} mil"
        }

        val durationInSeconds = duration.value
        // At an hour or more, both parts come from the rounded total of minutes: 5460 s gives 91
        // min, so hours is 1, minutes is 31 and the text is "1h 31min". Below an hour, hours stays
        // null and minutes come from plain division without rounding.
        val hours = if (durationInSeconds >= 3600) round(durationInSeconds / 60.0).toInt() / 60 else null
        val minutes = if (durationInSeconds < 3600) {
            durationInSeconds / 60
        } else {
            round(durationInSeconds / 60.0).toInt() % 60
        }

        val text = "${if (hours != null) "${hours}h " else ""}${minutes}min ($distanceText)"

        return DistanceResult(text)
    }
}
