/*
 * Checks the location service against a local LarmServer. Each test grants location permissions
 * and opens the profile so that the app starts the service, then starts that service itself from
 * the recorded intent. Positions are fed in through the shadowed LocationManager. Results are read
 * back from the server, where the signed-in agent's currentPosition should appear or stay null.
 * Sign-in runs before every test through OnProfile.
 */
package se.callanex.larm.profile

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.core.content.edit
import app.alarm.ui.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.services.LocationService

/** Location tracking while signed in, started from the profile once location access is granted. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest : OnProfile() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signIn()
    }

    /** Runs the location service the app started last, as Android does. */
    private fun startedService(): LocationService {
        // Drains the queue of started services and keeps the last intent for LocationService; last
        // throws if none was started, so a missing start fails here.
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == LocationService::class.java.name }
        // Robolectric only records startService, so the service is built from that intent and
        // taken through onCreate and onStartCommand (flags 0, start id 1) by hand.
        return Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun move(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            // The first test reads this accuracy of 8 back from the server.
            accuracy = 8f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        // Delivers the simulated fix to the listeners registered with the shadowed
        // LocationManager.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    /**
     * Null until the server has received a position for the agent.
     */
    private fun position() = agent().getAsJsonObject("currentPosition")

    @Test
    fun theProfileStartsTrackingThatSendsEachPosition() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        openProfile("Hemtjänst Norr (2 available)")
        val service = startedService()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        move(59.8586, 17.6389)
        // Waits until the server holds the first latitude; the values are compared exactly, so
        // they must round-trip unchanged.
        idleUntil { position()?.get("latitude")?.asDouble == 59.8586 }
        // Moves the app clock 31 s on before the second fix is simulated.
        Host.idle(31_000)
        move(59.8700, 17.6500)
        idleUntil { position()?.get("latitude")?.asDouble == 59.87 }
        assertEquals(17.65, position()["longitude"].asDouble, 0.0)
        assertEquals(8.0, position()["accuracy"].asDouble, 0.0)
    }

    @Test
    fun theServiceStopsOnceSignedOut() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        openProfile("Hemtjänst Norr (2 available)")
        val service = startedService()
        // Clearing the stored session signs the app out underneath the running service; the next
        // fix is then expected to make the service stop itself and send nothing.
        GlobalContext.get().get<SessionStore>().prefs.edit { clear() }
        move(59.8586, 17.6389)
        idleUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(null, position())
    }

    @Test
    fun switchingTheTrackedGroupOffStopsTheService() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        openProfile("Trygghetslarm Centrum (1 available)")
        fun switchOff() {
            ComposeTree.switch(activity, "Trygghetslarm Centrum (1 available)", click = true)
            shows("Switch")
            ComposeTree.click(activity, "Switch")
            shows("Trygghetslarm Centrum (0 available)")
        }
        switchOff()
        ComposeTree.switch(activity, "Trygghetslarm Centrum (0 available)", click = true)
        shows("Trygghetslarm Centrum (1 available)")
        Host.idle(1000)
        // Consumes the services stopped so far, so the wait below can only be met by a stop after
        // the second switch-off.
        generateSequence { shadowOf(app).nextStoppedService }.count()
        switchOff()
        idleUntil { shadowOf(app).nextStoppedService?.component?.className == LocationService::class.java.name }
    }

    @Test
    fun withoutLocationAccessNoPositionIsSent() {
        // No permission is granted in this test, yet the service is started directly to check that
        // it still sends nothing.
        val service = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        move(59.8586, 17.6389)
        Host.idle(1000)
        // A real wait gives work on other threads time to post a position if it were going to.
        Thread.sleep(500)
        assertEquals(null, position())
    }

    @Test
    fun aDeniedLocationAccessIsExplained() {
        openProfile("Hemtjänst Norr (2 available)")
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Passes -1, PackageManager.PERMISSION_DENIED, as the result, standing for the user
        // declining.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idleUntil { "Location access is missing. Allow it in the settings." in ComposeTree.texts(activity) }
        // Only the head of the started-service queue is checked.
        assertFalse(shadowOf(app).nextStartedService?.component?.className == LocationService::class.java.name)
    }
}
