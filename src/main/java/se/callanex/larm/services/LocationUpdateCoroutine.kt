package se.callanex.larm.services

import android.location.Location

// Saves the location while a user is logged in, otherwise stops the service.
internal suspend fun LocationService.locationUpdateCoroutine(location: Location) {
    if (permissionChecker.isLoggedIn()) {
        locationRepository.saveCurrentPosition(location)
    } else {
        // Stopping here ends location updates through onDestroy.
        stopSelf()
    }
}
