package app.alarm.ui

import android.content.SharedPreferences
import androidx.core.content.edit

class SessionStore(val prefs: SharedPreferences, private val settings: AppSettings) {
    /**
     * All three values go into one edit, so they are committed together.
     */
    fun saveTokens(accessToken: String, refreshToken: String, expiresOn: String) {
        prefs.edit {
            putString("accessToken", accessToken)
            putString("refreshToken", refreshToken)
            putString("tokenExpiration", expiresOn)
        }
    }

    /**
     * Logged in only with a stored token (the password login's after a password sign-in), a non-empty
     * agent id and the first-time flag cleared. The phone-registration flag must not be false; if it
     * is missing, it counts as done.
     */
    fun isLoggedIn(): Boolean {
        return prefs.getString(if (isUsingPassword()) "tokenPassword" else "accessToken", null) != null
                && getAgentId() != ""
                && !settings.prefs.getBoolean("firstTime", true)
                && settings.prefs.getBoolean("hasCompletedRegisterPhoneNumber", true)
    }

    fun getAgentId(): String {
        return prefs.getString("agentId", "")!!
    }

    fun getName(): String {
        return prefs.getString("name", "")!!
    }

    /** The agent's name and the preferences, as the feedback form reads them. */
    val userName: String get() = getName()
    val preferences: SharedPreferences get() = prefs

    fun saveReviewDialogTime() {
        prefs.edit {
            putLong("reviewDialogTimer", System.currentTimeMillis())
        }
    }

    fun isUsingPassword(): Boolean {
        return prefs.getBoolean("isUsingPassword", false)
    }
}
