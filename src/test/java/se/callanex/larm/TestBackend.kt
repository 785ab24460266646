package se.callanex.larm

import android.util.Base64
import androidx.core.content.edit
import app.alarm.ui.AppSettings
import app.alarm.ui.SessionStore
import kotlinx.coroutines.runBlocking
import larm.repository.AssignmentRepository
import larm.repository.Success
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import server.LarmServer

/**
 * The backend stand-in in-process, with the app's four base URLs pointed at it, and an agent
 * signed in through the app's own repository the way the password login does it.
 */
object TestBackend {
    fun start(): LarmServer = LarmServer.start(0, null).also { server ->
        listOf("sso", "main", "token", "maps").forEach { System.setProperty("larm.url.$it", server.url()) }
    }

    /** Signs [username] in and marks onboarding done, so the app starts signed in. */
    fun signIn(username: String = "anna", password: String = "larm1234") = runBlocking {
        val koin = GlobalContext.get()
        val repository = koin.get<AssignmentRepository>()
        val token = (repository.fetchToken(username, password) as Success).data
        koin.get<SessionStore>().prefs.edit {
            putString("tokenPassword", token)
            putBoolean("isUsingPassword", true)
        }
        val name = JSONObject(String(Base64.decode(token.split('.')[1], Base64.URL_SAFE))).getString("name")
        check(repository.signIn(name, "device-123") is Success)
        koin.get<AppSettings>().prefs.edit { putBoolean("firstTime", false) }
    }
}
