package se.callanex.larm.profile

import android.view.View
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.koin.core.context.stopKoin
import se.callanex.larm.ComposeTree
import se.callanex.larm.Host
import se.callanex.larm.R
import se.callanex.larm.Screens
import se.callanex.larm.TestBackend
import se.callanex.larm.ui.MainActivity
import server.LarmServer

/** The profile of the signed-in app against the backend stand-in, opened from the bottom navigation as its user opens it. */
abstract class OnProfile {
    protected lateinit var server: LarmServer
    protected lateinit var activity: MainActivity

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
        Host.forgetDataStores()
    }

    /** Starts the backend stand-in on its data as [edit] changes it, points the app at it and signs anna in. */
    protected fun signIn(edit: (JsonObject) -> Unit = {}) {
        val data = JsonParser.parseString(File(LarmServer.DEFAULT_DATA).readText()).asJsonObject.also(edit)
        val file = File.createTempFile("larm", ".json").apply { writeText(data.toString()); deleteOnExit() }
        server = LarmServer.start(0, file.path)
        listOf("sso", "main", "token", "maps").forEach { System.setProperty("larm.url.$it", server.url()) }
        TestBackend.signIn()
    }

    /** Launches the app, opens the profile and waits until it shows [shown]. */
    protected fun openProfile(shown: String) {
        activity = Host.launch().get()
        Host.idle(3000)
        activity.findViewById<View>(R.id.profileFragment).performClick()
        shows(shown)
    }

    protected fun shows(text: String) = idleUntil { text in ComposeTree.texts(activity) }

    /**
     * Runs the app until [done] holds, bounded by the wall clock; its clock moves 100 ms a step, as the
     * profile's delays want. A time-out names the texts shown.
     */
    protected fun idleUntil(done: () -> Boolean) = runCatching { Screens.idle(100, done) }
        .getOrElse { error("timed out: ${ComposeTree.texts(activity)}") }

    /** anna, the signed-in agent, as the server holds her. */
    protected fun agent(): JsonObject = server.state().getAsJsonArray("agents").map { it.asJsonObject }.first { it["username"].asString == "anna" }
}
