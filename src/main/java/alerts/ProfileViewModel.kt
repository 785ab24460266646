package alerts

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.AlarmGroup
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import repository.ApiRepository
import se.callanex.larm.api.models.AlertGroupResponse

/**
 * Local profile view model for the ui
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    internal val apiRepository: ApiRepository,
    internal val positionRepository: PositionRepository,
    preferences: SharedPreferences,
    internal val settings: SettingsRepository
) : ViewModel() {
    /**
     * Emits if there is a dialog to be shown
     */
    val dialogChannel = Channel<DialogUi?>(Channel.CONFLATED)

    /**
     * Emits if there is a permission message to be shown
     */
    val permissionChannel = Channel<Int?>(Channel.CONFLATED)

    /**
     * Request user agent.
     */
    val userAgent = preferences.getString("userName", null)

    /**
     * Internal so the extension functions in this package can update it; readers use state.
     */
    internal val mutableState = MutableStateFlow(ProfileState())
    val state: StateFlow<ProfileState> = mutableState

    val mutableAlertGroups = MutableStateFlow<List<AlertGroupResponse>>(emptyList())
    val alertGroups: StateFlow<List<AlertGroupResponse>> = mutableAlertGroups

    val mutableRequesting = MutableStateFlow(false)
    val requesting: StateFlow<Boolean> = mutableRequesting

    val mutableReminderRequested = MutableStateFlow(false)
    val reminderRequested: StateFlow<Boolean> = mutableReminderRequested

    /**
     * True if we have fixed on the user location.
     */
    val isKnownPosition = positionRepository.positionState.map { it.isKnownPosition }.distinctUntilChanged()

    /**
     * Position timer.
     */
    val ticker = positionRepository.positionState.map { it.ticker }.distinctUntilChanged()
    /**
     * distinctUntilChanged drops repeated values, so collectors react only to changes.
     */
    val sweepRunning = positionRepository.positionState.map { it.sweepRunning }.distinctUntilChanged()

    /**
     * Conflated channels keep only the latest unreceived event, and senders never suspend.
     */
    val navigationChannel = Channel<AlarmGroup>(Channel.CONFLATED)
    val navToSettingsPair = Channel<Pair<AlertGroupResponse, Alarm>>(Channel.CONFLATED)
    val availabilityChannel = Channel<AlarmGroup>(Channel.CONFLATED)

    /**
     * Position collection starts at construction; agent polling starts only when loadData is
     * called.
     */
    init {
        CollectFlowCoroutine()
    }

    fun refresh() {
        // requesting is cleared no sooner than one second after the refresh starts.
        refreshWithMinimumDelay()
    }

    fun loadData() {
        availableAgentsPoller()
    }

    fun reloadAgents() {
        reloadAgentsCoroutine()
    }

    fun showNoPermission() {
        showNoPermissionCoroutine()
    }

    fun updateAlertGroups(newAlertGroups: List<AlertGroupResponse>) {
        mutableAlertGroups.value = newAlertGroups
    }

    fun pollAvailableAgentsWithGrace() {
        pollAvailableAgents()
    }

    /**
     * Update alert group isAvailable status
     */
    fun setAvailability(alertGroup: AlarmGroup) {
        // Updates the list at once and then calls the API; updateAlertGroupAvailability restores
        // the list on failure.
        updateAlertGroupAvailability(alertGroup)
    }

    fun forceNavigationToAlarmResponseDetails(
        alarm: Alarm,
        response: AlertGroupResponse
    ) {
        markForceNavigationCoroutine(alarm, response)
    }
}
