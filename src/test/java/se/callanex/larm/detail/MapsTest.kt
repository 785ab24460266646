/*
 * Checks the detail screen's map card and the map screen through the maps the renderer records,
 * always taking the latest one. device() registers Google Maps as able to open the assignment's
 * geo intent and can grant location permissions with a GPS fix. The tests then check markers,
 * zoom, style and settings. They check the buttons that open Google Maps, switch the map type,
 * follow the device, route and close. They also check how follow-me acts without permission or
 * with location off, and that a night theme uses the dark style.
 */
package se.callanex.larm.detail

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renderer.MapRenderer
import renderer.RenderedMap
import se.callanex.larm.R

/** The map card of the detail screen and the maps screen, drawn by the renderer stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MapsTest {
    private val host = DetailHost()
    /**
     * The package the geo intents must target.
     */
    private val googleMaps = "com.google.android.apps.maps"

    @After
    fun tearDown() {
        host.close()
        stopKoin()
    }

    /**
     * Reads a raw style resource as text, to compare with the style the renderer received.
     */
    private fun style(raw: Int) = host.app.resources.openRawResource(raw).reader().readText()
    /**
     * The map most recently created by the renderer, so a new screen's map replaces the card's.
     */
    private fun map(): RenderedMap = MapRenderer.maps.last()

    /** The device: Google Maps installed, and a location fix where [located]. */
    private fun device(located: Boolean) {
        val geo = Intent(Intent.ACTION_VIEW, Uri.parse("geo:59.854,17.633?q=59.854,17.633")).setPackage(googleMaps)
        // The resolve info lets the package manager find an activity of Google Maps for this geo
        // intent.
        shadowOf(host.app.packageManager).addResolveInfoForIntent(geo, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = googleMaps; name = "Maps" } })
        if (located) {
            // Both location permissions are granted, and a GPS fix stamped with the current time
            // is set.
            shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            shadowOf(host.app.getSystemService(LocationManager::class.java))
                .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 59.8586; longitude = 17.6389; time = System.currentTimeMillis() })
        }
    }

    /** Opens as-104's map screen from the detail's map card. */
    private fun openMaps(): RenderedMap = with(host) {
        launch()
        open("as-104")
        // Waits until the card's map has a marker before pressing the directions button.
        waitFor { MapRenderer.maps.isNotEmpty() && map().markers.isNotEmpty() }
        view<View>(R.id.fab_directions).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.mapsFragment && map().markers.isNotEmpty() }
        map()
    }

    @Test
    fun theMapCardAndTheMapScreenShowTheAssignmentAndItsButtonsWork() = with(host) {
        device(located = true)
        launch()
        open("as-104")
        waitFor { MapRenderer.maps.isNotEmpty() && map().markers.isNotEmpty() && !view<View>(R.id.map_placeholder).isShown }
        val card = map()
        // Each binding of the assignment places its marker again, on the same spot.
        assertEquals(setOf(59.854 to 17.633), card.markers.map { it.latitude to it.longitude }.toSet())
        assertEquals(13.4f, card.zoom)
        assertEquals(style(R.raw.map_style_standard), card.style)
        // The card is static: gestures and the map toolbar are off.
        assertEquals(false, card.settings["setAllGesturesEnabled"])
        assertEquals(false, card.settings["setMapToolbarEnabled"])
        // The rendered text starts with the coordinates formatted to five decimals.
        assertTrue(card.view!!.text.startsWith("Map 59.85400, 17.63300"))

        // Open in Google Maps
        view<View>(R.id.fab_maps).performClick()
        val geo = shadowOf(activity).nextStartedActivity
        assertEquals("geo:59.854,17.633?q=59.854,17.633", geo.dataString)
        assertEquals(googleMaps, geo.`package`)

        // The in-app map screen, on the same coordinates
        view<View>(R.id.fab_directions).performClick()
        // The map screen builds its own map, distinct from the card's.
        waitFor { activity.navController.currentDestination?.id == R.id.mapsFragment && map() !== card && map().markers.isNotEmpty() }
        val screen = map()
        // Compared with a tolerance of 1e-4.
        assertEquals(59.854, screen.target.latitude, 1e-4)
        assertEquals(13.4f, screen.zoom)
        assertEquals(false, screen.settings["setMyLocationButtonEnabled"])
        assertEquals(style(R.raw.map_style_standard), screen.style)
        view<View>(R.id.map_fab).performClick()
        // Each press switches the map type, first to 2 and then back to 1.
        assertEquals(2, screen.mapType)
        view<View>(R.id.map_fab).performClick()
        assertEquals(1, screen.mapType)

        // Follow me: the camera moves to the device, which the map then shows.
        view<View>(R.id.location_fab).performClick()
        // Follow-me turns on the my-location layer and moves the target to the device's fix; the
        // zoom stays at 13.4.
        waitFor { screen.myLocationEnabled && screen.target.latitude == 59.8586 }
        assertEquals(13.4f, screen.zoom)

        // The route opens the assignment in Google Maps, and close leaves the map screen.
        view<View>(R.id.route_fab).performClick()
        assertEquals("geo:59.854,17.633?q=59.854,17.633", shadowOf(activity).nextStartedActivity?.dataString)
        view<View>(R.id.close_fab).performClick()
        waitFor { activity.navController.currentDestination?.id == R.id.assignmentDetailFragment }
    }

    @Test
    fun followMeAsksForTheLocationPermissionFirst() = with(host) {
        device(located = false)
        openMaps()
        view<View>(R.id.location_fab).performClick()
        // Without a fix or permission, follow-me first requests permissions.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_COARSE_LOCATION in request.requestedPermissions)
        assertFalse(map().myLocationEnabled)
        // Granted, the camera goes to the device's location.
        device(located = true)
        // An IntArray of zeros reports each permission as PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size))
        waitFor { map().myLocationEnabled && map().target.latitude == 59.8586 }
    }

    @Test
    fun followMeWithLocationOffOffersTheLocationSettings() = with(host) {
        device(located = true)
        // With location off, the app starts an intent sender request and does not enable the
        // location layer.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        val screen = openMaps()
        view<View>(R.id.location_fab).performClick()
        waitFor { shadowOf(activity).lastIntentSenderRequest != null }
        assertFalse(screen.myLocationEnabled)
    }

    @Test
    @Config(qualifiers = "night")
    fun theMapStyleFollowsTheTheme() {
        with(host) {
            launch()
            open("as-104")
            // Waits for a style to be set before comparing it.
            waitFor { MapRenderer.maps.isNotEmpty() && map().style != null }
        }
        // Under the night qualifier, the map uses the dark style.
        assertEquals(style(R.raw.map_style_dark), map().style)
        assertTrue(RuntimeEnvironment.getQualifiers().contains("night"))
    }
}
