/*
 * Serves as the base for saved-position tests. start rewrites the server's seed data so that the
 * agent is an accepted member of group-rescue and group-safety is gone, and it can also seed a
 * saved position. It then grants location access and opens the profile. Subclasses read results
 * from the server with saved and from the local repository with cachedAddress.
 */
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

/** The saved position's screen, opened from the profile's position card of a group that needs one. */
abstract class OnSavedPosition : OnProfile() {
    protected val app = RuntimeEnvironment.getApplication()

    /** anna is in the positioned group that needs a saved position, and in no group that tracks positions. */
    protected fun start(savedPosition: JsonObject? = null, before: () -> Unit = {}) {
        signIn { data ->
            val groups = data.getAsJsonArray("alertGroups")
            groups.removeAll { it.asJsonObject["alertGroupId"].asString == "group-safety" }
            groups.map { it.asJsonObject }.first { it["alertGroupId"].asString == "group-rescue" }.getAsJsonArray("members")
                .map { it.asJsonObject }.first { it["agentId"].asString == "agent-anna" }.addProperty("membershipStatus", "Accepted")
            savedPosition?.let { position ->
                data.getAsJsonArray("agents").map { it.asJsonObject }.first { it["username"].asString == "anna" }.add("savedPosition", position)
            }
        }
        // Background location is not granted here, unlike in the tracking tests.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // before runs after sign-in and permissions but before the activity launches, so it can
        // prepare state that the profile reads at start.
        before()
        openProfile("Your position")
    }

    /**
     * Null while the server holds no saved position for the agent.
     */
    protected fun saved() = agent().getAsJsonObject("savedPosition")

    /**
     * Blocks the test thread until the repository's address flow emits its first value.
     */
    protected fun cachedAddress() = runBlocking { GlobalContext.get().get<PositionRepository>().addressFlow.first() }
}
