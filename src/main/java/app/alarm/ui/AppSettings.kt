package app.alarm.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import se.callanex.larm.core.utils.Theme

/**
 * The app's "settings" preferences file.
 */
class AppSettings(val prefs: SharedPreferences) {
    /** MainActivity reads the file under this name. */
    val preferences: SharedPreferences get() = prefs

    /** The onboarding screens read the file under this name. */
    val sharedPreferences: SharedPreferences get() = prefs

    /**
     * Stored by name; unset gives ThemeDefaults.defaultTheme.
     */
    var theme: Theme
        get() = prefs.getString("theme", null)?.let { Theme.valueOf(it) } ?: ThemeDefaults.defaultTheme
        set(value) = prefs.edit { putString("theme", value.name) }

    /**
     * True once developer mode has been switched on.
     */
    val isDebug: Boolean
        get() = prefs.getBoolean("developerModeEnabled", false)

    companion object {
        @Volatile
        private var instance: AppSettings? = null

        fun getInstance(context: Context): AppSettings = instance ?: synchronized(this) {
            instance ?: AppSettings(context.getSharedPreferences("settings", Context.MODE_PRIVATE)).also { instance = it }
        }
    }
}
