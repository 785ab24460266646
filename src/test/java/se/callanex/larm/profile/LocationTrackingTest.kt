package se.callanex.larm.profile

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.core.content.edit
import app.alarm.ui.SessionStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.TestBackend
import se.callanex.larm.services.LocationService
import se.callanex.larm.ui.MainActivity
import server.LarmServer

/** Job 16: location tracking while signed in, started from the profile once location access is granted. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: LarmServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun openProfile() {
        activity = Host.launch().get()
        Host.idle(3000)
        activity.findViewById<View>(R.id.profileFragment).performClick()
        idleUntil { "Hemtjänst Norr (2 available)" in ComposeTree.texts(activity) }
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            Host.idle(100)
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out")
    }

    /** Runs the location service the app started last, as Android does. */
    private fun startedService(): LocationService {
        val intent = generateSequence { shadowOf(app).nextStartedService }.last { it.component?.className == LocationService::class.java.name }
        return Robolectric.buildService(LocationService::class.java, intent).create().startCommand(0, 1).get()
    }

    private fun move(latitude: Double, longitude: Double) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 8f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(location)
    }

    private fun position() = server.state().getAsJsonArray("agents").map { it.asJsonObject }
        .first { it["username"].asString == "anna" }.getAsJsonObject("currentPosition")

    @Test
    fun theProfileStartsTrackingThatSendsEachPosition() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        openProfile()
        val service = startedService()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        move(59.8586, 17.6389)
        idleUntil { position()?.get("latitude")?.asDouble == 59.8586 }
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
        openProfile()
        val service = startedService()
        GlobalContext.get().get<SessionStore>().prefs.edit { clear() }
        move(59.8586, 17.6389)
        idleUntil { shadowOf(service).isStoppedBySelf }
        assertEquals(null, position())
    }

    @Test
    fun withoutLocationAccessNoPositionIsSent() {
        val service = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        move(59.8586, 17.6389)
        Host.idle(1000)
        Thread.sleep(500)
        assertEquals(null, position())
    }

    @Test
    fun aDeniedLocationAccessIsExplained() {
        openProfile()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(-1))
        idleUntil { "Location access is missing. Allow it in the settings." in ComposeTree.texts(activity) }
        assertFalse(shadowOf(app).nextStartedService?.component?.className == LocationService::class.java.name)
    }
}
