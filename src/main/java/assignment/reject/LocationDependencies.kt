/*
 * Bundles the repository, permission manager and fused location client that RouteDistanceCoroutine
 * reads. routeDistance is a one-call entry: it builds that coroutine object with this holder and
 * runs it. The defaultDispatcher field is fixed to Dispatchers.Default.
 */
package assignment.reject

import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import larm.repository.AssignmentRepository
import app.alarm.ui.PermissionManager
import se.callanex.larm.api.models.Location

internal class LocationDependencies(
    val apiRepository: AssignmentRepository,
    val permissionManager: PermissionManager,
    val locationClient: FusedLocationProviderClient
) {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /** The route from the device's last location to [location]. */
    suspend fun routeDistance(location: Location): Distance = RouteDistanceCoroutine(location, this)()
}
