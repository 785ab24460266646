package se.callanex.larm.profile

import android.Manifest
import android.location.Location
import android.location.LocationManager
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

/**
 * The saved position without the server: the cached position shows and saving the picked one fails. A class of its own, so that it runs in a
 * JVM of its own (after the other saved-position tests its profile at times never loaded).
 */
@RunWith(RobolectricTestRunner::class)
class SavedPositionOfflineTest : OnSavedPosition() {
    @Test
    fun withoutTheServerTheCachedPositionShowsAndSavingFails() {
        start(JsonObject().apply { addProperty("latitude", 59.0); addProperty("longitude", 17.0); addProperty("address", "Gamla gatan 1") })
        shows("Gamla gatan 1")
        server.stop()
        ComposeTree.click(activity, "Gamla gatan 1")
        idleUntil { MapRenderer.maps.isNotEmpty() && MapRenderer.maps.last().markers.isNotEmpty() }
        assertFalse("Your position could not be loaded or saved." in ComposeTree.texts(activity))
        MapRenderer.maps.last().click(LatLng(59.8586, 17.6389))
        shows("Save position")
        ComposeTree.click(activity, "Save position")
        shows("Your position could not be loaded or saved.")
        assertEquals("Gamla gatan 1", cachedAddress())
    }
}
