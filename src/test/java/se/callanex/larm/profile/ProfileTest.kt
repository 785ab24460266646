package se.callanex.larm.profile

import android.view.View
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.TestBackend
import se.callanex.larm.ui.MainActivity
import server.LarmServer

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private lateinit var server: LarmServer
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server = TestBackend.start()
        TestBackend.signIn()
        activity = Host.launch().get()
        Host.idle(3000)
        activity.findViewById<View>(R.id.profileFragment).performClick()
        idleUntil { "Hemtjänst Norr (2 available)" in ComposeTree.texts(activity) }
    }

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            Host.idle(100)
            if (done()) return
            Thread.sleep(20)
        }
        error("timed out: ${ComposeTree.texts(activity)}")
    }

    private fun member(groupId: String): JsonObject = server.state().getAsJsonArray("alertGroups").map { it.asJsonObject }
        .first { it["alertGroupId"].asString == groupId }.getAsJsonArray("members").map { it.asJsonObject }
        .first { it["agentId"].asString == "agent-anna" }

    @Test
    fun groupsLoadAndTheSwitchSetsTheAvailability() {
        val texts = ComposeTree.texts(activity)
        assertTrue(texts.toString(), "Trygghetslarm Centrum (1 available)" in texts)
        assertTrue(ComposeTree.switch(activity, "Hemtjänst Norr (2 available)"))

        ComposeTree.switch(activity, "Hemtjänst Norr (2 available)", click = true)
        idleUntil { "Hemtjänst Norr (1 available)" in ComposeTree.texts(activity) }
        assertFalse(ComposeTree.switch(activity, "Hemtjänst Norr (1 available)"))
        assertFalse(member("group-north")["available"].asBoolean)
    }
}
