/*
 * Drives the profile's saved-position flow under Robolectric using helpers inherited from
 * OnSavedPosition: start, shows, idleUntil, saved and cachedAddress. Each test begins either with
 * or without a position on the server. It then follows two copies as they change: the server copy,
 * read through saved(), and the locally cached address, read through cachedAddress(). The changes
 * come from picking and deleting on the map, from a server that holds no position, and from
 * location access granted after it was denied.
 */
package se.callanex.larm.profile

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.datastore.preferences.core.edit
import app.position.PositionRepository
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.ComposeTree
import se.callanex.larm.R
import com.google.android.gms.maps.model.LatLng
import renderer.MapRenderer

/** The saved position, opened from the profile's position card of a group that needs one, picked on its map. */
@RunWith(RobolectricTestRunner::class)
class SavedPositionTest : OnSavedPosition() {
    @Test
    fun thePickedPositionIsSavedShownAndDeleted() {
        start(JsonObject().apply { addProperty("latitude", 59.0); addProperty("longitude", 17.0); addProperty("address", "Gamla gatan 1") })
        shows("Gamla gatan 1")
        ComposeTree.click(activity, "Gamla gatan 1")
        // Waits until the click has reached the picker destination, because the map checks below
        // rely on that screen being shown.
        idleUntil { activity.navController.currentDestination?.id == R.id.alertCalibrationInfoFragment }
        // The picker's map stands at the saved position, with its marker there.
        val stored = LatLng(59.0, 17.0)
        // MapRenderer.maps may hold more than one map, and the last one is taken as the picker's.
        // Both its target and its markers are compared to the stored LatLng by equality, so 59.0
        // and 17.0 must match exactly.
        idleUntil { MapRenderer.maps.isNotEmpty() && MapRenderer.maps.last().let { it.target == stored && stored in it.markers } }
        val map = MapRenderer.maps.last()

        val picked = LatLng(59.8586, 17.6389)
        // The click has to replace the marker, not add one: the wait below expects the picked
        // point to be present and the stored point to be gone.
        map.click(picked)
        idleUntil { picked in map.markers && stored !in map.markers }
        ComposeTree.click(activity, "Save position")
        // Saving finishes later, so the test polls until the server copy's latitude equals the
        // picked value. The longitude is then compared with a delta of 0.0, which means exact
        // equality.
        idleUntil { saved()?.get("latitude")?.asDouble == 59.8586 }
        assertEquals(17.6389, saved()["longitude"].asDouble, 0.0)
        // The address is whatever the app resolved for the picked point, so it is read back from
        // the server instead of being written into the test. It must then appear both on screen
        // and in the cache.
        val address = saved()["address"].asString
        shows(address)
        assertEquals(address, cachedAddress())

        ComposeTree.click(activity, "Delete")
        // Deleting must clear both the server copy and the cached address before Back returns to
        // the profile.
        idleUntil { saved() == null && cachedAddress() == null }
        activity.onBackPressedDispatcher.onBackPressed()
        shows("No position yet")
    }

    @Test
    fun noSavedPositionOnTheServerClearsTheCachedOne() {
        // The cache is seeded through PositionRepository's DataStore in the block passed to start.
        // The test therefore begins with a cached address but no position on the server.
        start { runBlocking { GlobalContext.get().get<PositionRepository>().dataStore.edit { it[PositionRepository.ADDRESS_KEY] = "Gamla gatan 1" } } }
        // The profile loads the saved position of a group that needs one; the server has none (404).
        idleUntil { cachedAddress() == null }
        shows("No position yet")
    }

    @Test
    fun locationAccessTakesTheSavedPositionDown() {
        start(JsonObject().apply { addProperty("latitude", 59.0); addProperty("longitude", 17.0); addProperty("address", "Gamla gatan 1") }) {
            // Location permissions are denied in the setup block, so the profile first shows the
            // saved position while access is off.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        shows("Gamla gatan 1")
        // Allowed in the settings; the profile checks again when it is shown again.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Switching to the inbox tab and back shows the profile again, which makes it check the
        // permission again.
        activity.findViewById<View>(R.id.inboxFragment).performClick()
        activity.findViewById<View>(R.id.profileFragment).performClick()
        idleUntil { saved() == null && cachedAddress() == null }
        shows("No position yet")
    }
}
