package developer

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.SessionStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.TokenInfo
import se.callanex.larm.ui.more.SettingsType

/**
 * State of the developer tools, shared by the activity and the developer screens.
 */
class DeveloperViewModel(
    val settings: AppSettings,
    val user: SessionStore,
    val badge: BadgeCounter,
) : ViewModel() {
    /** The number of unseen assignments, as the badge counts them. */
    val unreadCount: LiveData<Int> = badge.badgeCount

    private val mutableDeveloperModeEnabled = MutableStateFlow<Boolean?>(settings.isDebug)

    /** Whether developer mode is on (AppSettings.isDebug); More shows its entry only then. */
    val developerModeEnabled: StateFlow<Boolean?> = mutableDeveloperModeEnabled

    private val mutableDistanceApiEnabled = MutableStateFlow(settings.prefs.getBoolean("distanceApiEnabled", true))

    /** Whether distances come from Google's Distance Matrix API, which is paid for per call. */
    val distanceApiEnabled: StateFlow<Boolean> = mutableDistanceApiEnabled

    /** The mock assignments built on the mock screen, the newest first; mockIndex gives their ids. */
    val mockAssignments = mutableListOf<Assignment>()
    var mockIndex = 0
    val mockAssignmentEnabled = MutableLiveData<List<Assignment>>()

    /** The state of the next mock assignment; the mock screen shows Active at first. */
    val assignmentStatus = MutableLiveData(AssignmentState.Active)

    val tokenInfo = MutableLiveData<TokenInfo>()

    /** Counts the changes to the session's stored values, such as renewed tokens. */
    val sessionCounter = MutableLiveData(0)
    private val sessionListener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        sessionCounter.value = sessionCounter.value!! + 1
    }

    init {
        user.prefs.registerOnSharedPreferenceChangeListener(sessionListener)
    }

    /** A long press on "About the service" switches developer mode on. */
    fun onSettingsLongClicked(type: SettingsType) {
        if (type == SettingsType.ABOUT_SERVICE) setDeveloperModeEnabled(true)
    }

    fun setDeveloperModeEnabled(enabled: Boolean) {
        settings.prefs.edit { putBoolean("developerModeEnabled", enabled) }
        mutableDeveloperModeEnabled.value = enabled
    }

    fun setDistanceApiEnabled(enabled: Boolean) {
        settings.prefs.edit { putBoolean("distanceApiEnabled", enabled) }
        mutableDistanceApiEnabled.value = enabled
    }

    /** Removes the mock assignments and their badge count; the banners follow the app again. */
    fun clearMockAssignments() {
        mockAssignments.clear()
        mockAssignmentEnabled.value = mockAssignments
        badge.setBadgeNumber(0)
        settings.preferences.edit { putBoolean("developer_mock_assignment", false) }
    }

    override fun onCleared() {
        user.prefs.unregisterOnSharedPreferenceChangeListener(sessionListener)
    }
}
