package alerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.AlarmGroup
import app.alarm.ui.AppSettings
import app.alarm.ui.PermissionManager
import app.alarm.ui.formatDateTime
import app.logging.Analytics
import app.position.PositionRepository
import app.profile.model.ProfileState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import larm.repository.AssignmentRepository
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.api.models.MembershipStatus
import se.callanex.larm.api.models.PositionRequirement
import se.callanex.larm.api.models.toDomain
import java.util.Calendar

/**
 * Holds the profile screen's state and exposes one-way event streams. Most work runs in coroutines
 * on viewModelScope, so they are cancelled with the ViewModel.
 */
class ProfileViewModel (
    private val apiRepository: AssignmentRepository,
    private val settings: AppSettings,
    private val positionRepository: PositionRepository,
    private val permissionManager: PermissionManager
) : ViewModel() {

    /**
     * Starts empty, with no name, groups or selection. buildDate is captured once, when the
     * ViewModel is constructed.
     */
    private val _state = MutableStateFlow(
        ProfileState(
            hasRole = false,
            displayName = "",
            hasAvailableGroups = false,
            alertGroups = emptyList(),
            selectedGroup = null,
            roleGroups = emptyList(),
            hasMembership = false,
            buildDate = formatDateTime(Calendar.getInstance().time),
            hasSentLocationDialog = false,
            homeAddress = null
        )
    )
    val state = _state.asStateFlow()

    private val _showLoadingState = MutableStateFlow(false)
    val showLoadingState = _showLoadingState.asStateFlow()

    /**
     * Buffered channels keep events sent while nothing is collecting. receiveAsFlow hands each
     * event to only one collector.
     */
    private val _navigationChannel = Channel<Unit>(Channel.BUFFERED)
    val navigationEvents = _navigationChannel.receiveAsFlow()

    private val _modalResultChannel = Channel<Unit>(Channel.BUFFERED)
    private val fineLocationPromptChannel = Channel<Unit>(Channel.BUFFERED)
    private val _alertGroupUpdateChannel = Channel<Unit>(Channel.BUFFERED)
    val alertGroupUpdateEvents = _alertGroupUpdateChannel.receiveAsFlow()

    /**
     * With no replay or buffer, emit suspends until subscribers take the value, and emissions with
     * no subscriber are lost.
     */
    private val _eventFlow = MutableSharedFlow<Unit>()
    val eventFlow = _eventFlow.asSharedFlow()

    /**
     * Null means no group is selected. Every change here feeds both combinedState and
     * selectedAlertState.
     */
    val modalEvents = MutableStateFlow<AlarmGroup?>(null)
    private val _roleEvents = MutableStateFlow<List<AlertGroupResponse>>(emptyList())

    val derivedState = _state.map { it }

    /**
     * Both sources are StateFlows, so combine emits as soon as it is collected. Only the stateIn
     * initial value is null. WhileSubscribed(5000) keeps the upstream alive for 5 s after the last
     * collector leaves.
     */
    val combinedState = combine(modalEvents, _roleEvents) { modal, roles ->
        AlertGroupFilter(modal, roles)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val selectedAlertState = modalEvents.map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    private var job: Job? = null

    /**
     * The order matters: the name and selection reset come first, then any cached groups are
     * applied before the collectors start, so stored groups show without waiting for a reload.
     */
    init {
        loadDisplayName()
        resetState()
        if (apiRepository.alertGroups.isNotEmpty()) {
            updateAlertGroups(apiRepository.alertGroups)
        }
        viewModelScope.launch { CollectStatusCoroutine(this@ProfileViewModel) }
        viewModelScope.launch { CollectGroupsCoroutine(this@ProfileViewModel) }
        viewModelScope.launch { CollectThrowCoroutine(this@ProfileViewModel) }
    }

    fun refresh() {
        viewModelScope.launch { RefreshEmitter(this@ProfileViewModel) }
    }

    /**
     * A stored "displayName" preference takes precedence. Without one, the user preferences'
     * getName() is used.
     */
    fun loadDisplayName() {
        _state.update {
            val userPreferences = apiRepository.userPreferences
            val name = userPreferences.prefs.getString("displayName", null)
            it.copy(displayName = name ?: userPreferences.getName())
        }
        viewModelScope.launch { LoadAlertGroups(this@ProfileViewModel) }
    }

    /**
     * The selection is cleared synchronously, before the reload coroutine runs.
     */
    fun resetState() {
        _state.update { it.copy(selectedGroup = null) }
        viewModelScope.launch { LoadAlertsState(this@ProfileViewModel) }
    }

    /**
     * Disables the selected group, if there is one. With no selection, only the log and the error
     * message happen.
     */
    fun onLocationApiDenied() {
        Analytics.logger.log("ProfileViewModel.locationApiDenied")
        viewModelScope.launch { ShowErrorMessage(this@ProfileViewModel) }
        val value = modalEvents.value
        if (value != null) {
            setAvailability(value.copy(isEnabled = false))
        }
    }

    fun onLocationPermissionDenied() {
        Analytics.logger.log("ProfileViewModel.locationPermissionDenied")
        viewModelScope.launch { ShowPermissionErrorMessage(this@ProfileViewModel) }
        val value = modalEvents.value
        if (value != null) {
            setAvailability(value.copy(isEnabled = false))
        }
    }

    /**
     * The loading flag is set before launching, so the indicator shows before the refresh begins.
     */
    fun requestLocationPermission() {
        _showLoadingState.value = true
        viewModelScope.launch { RefreshWithMinimumDelay(this@ProfileViewModel) }
    }

    fun setAvailability(group: AlarmGroup) {
        Analytics.logger.log("ProfileViewModel.setAvailability with alertGroup: $group")
        viewModelScope.launch { UpdateAlertGroupAvailability(group, this@ProfileViewModel) }
    }

    /**
     * Only the first Invited group is sent per call, so later invitations wait for another update.
     * The full list is stored and published to _roleEvents, but the state keeps only Accepted
     * groups. hasSentLocationDialog is true only without background location, with at least one
     * HavePosition group and no TrackPositioning group. For example, accepted [HavePosition,
     * TrackPositioning] gives false. An empty list gives false for both flags.
     */
    fun updateAlertGroups(groups: List<AlertGroupResponse>) {
        val pending = groups.firstOrNull { it.membershipStatus == MembershipStatus.Invited }
        if (pending != null) {
            viewModelScope.launch { SendAlertGroupCoroutine(this@ProfileViewModel, pending) }
        }
        apiRepository.storeAlertGroups(groups)
        _roleEvents.update { groups }

        val accepted = groups.filter { it.membershipStatus == MembershipStatus.Accepted }
        _state.update {
            it.copy(
                hasRole = false,
                hasAvailableGroups = accepted.any { it.available },
                alertGroups = accepted.map { it.toDomain() },
                selectedGroup = null,
                hasSentLocationDialog = !permissionManager.hasBackgroundLocation() &&
                    accepted.any { it.positionRequirement == PositionRequirement.HavePosition } &&
                    accepted.none { it.positionRequirement == PositionRequirement.TrackPositioning }
            )
        }
    }
}
