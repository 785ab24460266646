package assignment.reject

import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import larm.repository.AssignmentRepository
import app.alarm.ui.PermissionManager

/**
 * permissionManager is used here only for its context in the permission check.
 */
internal class LocationDependencies(
    val apiRepository: AssignmentRepository,
    val permissionManager: PermissionManager,
    val locationClient: FusedLocationProviderClient
) {
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
