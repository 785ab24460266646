package alerts

import alarm.AlarmGroup
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import app.alarm.ui.PermissionManager
import app.alarm.ui.formatDateTime
import app.logging.Analytics
import app.position.PositionRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import larm.repository.AssignmentRepository
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.api.models.InvitationStatus
import se.callanex.larm.api.models.MembershipStatus
import se.callanex.larm.api.models.PositionRequirement
import se.callanex.larm.api.models.toDomain

/**
 * Holds the profile screen's state and exposes one-way event streams. Most work runs in coroutines
 * on viewModelScope, so they are cancelled with the ViewModel.
 */
class ProfileViewModel(
    internal val apiRepository: AssignmentRepository,
    internal val settings: AppSettings,
    @JvmField internal val positionRepository: PositionRepository,
    internal val permissionManager: PermissionManager
) : ViewModel(), X_2 {
    /**
     * Emits the group to confirm before its availability changes, or null to drop a pending one
     */
    val dialogChannel = Channel<AlarmGroup?>(Channel.CONFLATED)

    /**
     * Emits if there is a permission message to be shown
     */
    val permissionChannel = Channel<Int?>(Channel.CONFLATED)

    /**
     * Internal so the extension functions in this package can update it; readers use state.
     * Starts empty, with no name, groups or selection. The reminder time is captured once, when
     * the ViewModel is constructed.
     */
    @JvmField internal val mutableState = MutableStateFlow(
        ProfileState(
            hasRole = false,
            displayName = "",
            hasAvailableGroups = false,
            alertGroups = emptyList(),
            selectedGroup = null,
            roleGroups = emptyList(),
            reminderRequested = false,
            reminder = formatDateTime(Calendar.getInstance().time),
            hasSentLocationDialog = false,
            homeAddress = null
        )
    )
    val state: StateFlow<ProfileState> = mutableState

    val mutableAlertGroups = MutableStateFlow<List<AlertGroupResponse>>(emptyList())
    val alertGroups: StateFlow<List<AlertGroupResponse>> = mutableAlertGroups

    val mutableRequesting = MutableStateFlow(false)
    val requesting: StateFlow<Boolean> = mutableRequesting

    /**
     * Conflated channels keep only the latest unreceived event, and senders never suspend.
     */
    val navigationChannel = Channel<AlarmGroup>(Channel.CONFLATED)
    val availabilityChannel = Channel<AlarmGroup>(Channel.CONFLATED)

    /**
     * With no replay or buffer, emit suspends until subscribers take the value, and emissions with
     * no subscriber are lost.
     */
    val eventChannel = MutableSharedFlow<ProfileBaseState>()

    /**
     * Null means no group is selected.
     */
    val modalEvents = MutableStateFlow<AlarmGroup?>(null)

    /**
     * The group being switched while it needs location access (AlertGroupFilter: an available group
     * that tracks the position, or that needs one while another group tracks it), else null. Only
     * the stateIn initial value is null before the first combination.
     */
    @Suppress("UNCHECKED_CAST")
    val combinedState = combine(modalEvents, mutableAlertGroups,
        AlertGroupFilter(3, null) as suspend (AlarmGroup?, List<AlertGroupResponse>) -> AlarmGroup?)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The names of the groups the display name is shown in. */
    val derivedState = mutableState.map { state -> state.alertGroups.map { it.name } }

    /** The available-agents poller, cancelled when a load fails. */
    internal var job: Job? = null

    override val r: StateFlow<Boolean> get() = requesting
    override val p: StateFlow<ProfileState> get() = state
    override val t = dialogChannel.receiveAsFlow()
    override val u get() = navigationChannel
    override val v get() = permissionChannel
    override val x = availabilityChannel.receiveAsFlow()
    override val z get() = eventChannel

    /**
     * The order matters: the name and selection reset come first, then any cached groups are
     * applied before the collectors start, so stored groups show without waiting for a reload.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = ViewModelInitializer(this, null) as suspend CoroutineScope.() -> Unit)
        if (apiRepository.alertGroups.isNotEmpty()) {
            updateAlertGroups(apiRepository.alertGroups)
        }
        viewModelScope.launch(block = CollectStatusCoroutine(this@ProfileViewModel))
        // The saved position's address is shown on the position card, which location access takes down (and with
        // it the saved position).
        viewModelScope.launch { positionRepository.addressFlow.collect(ProfileEmitter(this@ProfileViewModel, 0)) }
        viewModelScope.launch { permissionManager.locationPermissionGranted.collect(ProfileEmitter(this@ProfileViewModel, 1)) }
    }

    /**
     * Called when the screen resumes: reloads the profile and restarts the
     * available-agents poller.
     */
    override fun refresh() {
        f()
        loadData()
    }

    override fun f() {
        // requesting is cleared no sooner than one second after the refresh starts.
        refreshWithMinimumDelay()
        viewModelScope.launch { RefreshEmitter(this@ProfileViewModel).run() }
        job?.cancel()
    }

    override var F: Job?
        get() = job
        set(value) { job = value }

    fun loadData() {
        availableAgentsPoller()
    }

    fun reloadAgents() {
        reloadAgentsCoroutine()
    }

    fun showNoPermission() {
        showNoPermissionCoroutine()
    }

    suspend fun loadProfileData() {
        loadDisplayName()
        LoadAlertsState(this).run()
    }

    suspend fun respondToInvitation(alertGroupId: String, status: InvitationStatus) {
        InvitationResponseUpdate(this, alertGroupId, status).run()
    }

    /**
     * A stored "displayName" preference takes precedence. Without one, the user preferences'
     * getName() is used.
     */
    fun loadDisplayName() {
        mutableState.update {
            val userPreferences = apiRepository.userPreferences
            val name = userPreferences.prefs.getString("displayName", null)
            it.copy(displayName = name ?: userPreferences.getName())
        }
        viewModelScope.launch { LoadAlertGroups(this@ProfileViewModel).run() }
    }

    /**
     * The selection is cleared synchronously, before the reload coroutine runs.
     */
    fun resetState() {
        mutableState.update { it.copy(selectedGroup = null) }
        viewModelScope.launch { LoadAlertsState(this@ProfileViewModel).run() }
    }

    /**
     * Disables the selected group, if there is one. With no selection, only the log and the error
     * message happen.
     */
    fun onLocationApiDenied() {
        Analytics.logger.log("ProfileViewModel.locationApiDenied")
        viewModelScope.launch { ShowErrorMessage(this@ProfileViewModel).run() }
        val value = modalEvents.value
        if (value != null) {
            setAvailability(value.copy(available = false))
        }
    }

    fun onLocationPermissionDenied() {
        Analytics.logger.log("ProfileViewModel.locationPermissionDenied")
        showNoPermission()
        val value = modalEvents.value
        if (value != null) {
            setAvailability(value.copy(available = false))
        }
    }

    /**
     * The loading flag is set before launching, so the indicator shows before the refresh begins.
     */
    fun requestLocationPermission() {
        mutableRequesting.value = true
        refreshWithMinimumDelay()
    }

    /**
     * Update alert group isAvailable status: the list changes at once and then the API is called;
     * updateAlertGroupAvailability restores the list on failure.
     */
    override fun setAvailability(group: AlarmGroup) {
        Analytics.logger.log("ProfileViewModel.setAvailability with alertGroup: $group")
        // The group being switched: a denied location access switches it off again.
        modalEvents.value = group
        updateAlertGroupAvailability(group)
    }

    /** The switch of [group] was turned: [group] comes with the availability it was turned to (StateActionHandler 15). */
    override fun alertGroupSwitchClicked(group: AlarmGroup) {
        val available = group.available
        viewModelScope.launch {
            AlertGroupUpdate(this@ProfileViewModel, available, group.id, group.copy(available = available), group.positionRequirement).run()
        }
    }

    /** The last-available warning was cancelled: the group keeps its availability. */
    override fun cancelSwitch(group: AlarmGroup) {
        Analytics.logger.log("ProfileViewModel.cancelSwitch with alertGroup: $group")
    }

    override fun acceptInvitation(group: AlarmGroup) {
        InvitationResponseAction(this, group, 0)()
    }

    /** Declines the invitation shown, the first open one. */
    override fun declineInvitation() {
        val group = mutableAlertGroups.value.firstOrNull { it.membershipStatus == MembershipStatus.Invited } ?: return
        InvitationResponseAction(this, group.toDomain(), 1)()
    }

    /** Takes the position dialog down. */
    override fun dismiss() {
        viewModelScope.launch { eventChannel.emit(NoOpState.instance) }
    }

    override fun cancelReminder() {
        viewModelScope.launch { ReminderReset(this@ProfileViewModel).run() }
    }

    /**
     * Picks the reminder's day and time; a time that is not in the future is refused with
     * [onPastTime].
     */
    override fun onReminderClick(context: Context, onPastTime: () -> Unit) {
        val calendar = Calendar.getInstance()
        DatePickerDialog(context, { _, year, month, day ->
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(year, month, day, hour, minute, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                if (calendar.time.after(Calendar.getInstance().time)) saveReminderCoroutine(calendar.time) else onPastTime()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * Only the first Invited group is sent per call, so later invitations wait for another update.
     * The full list is stored and published to mutableAlertGroups, but the state keeps only
     * Accepted groups. hasSentLocationDialog is true only without background location, with at
     * least one HavePosition group and no TrackPositioning group. For example, accepted
     * [HavePosition, TrackPositioning] gives false. An empty list gives false for both flags.
     */
    fun updateAlertGroups(groups: List<AlertGroupResponse>) {
        val pending = groups.firstOrNull { it.membershipStatus == MembershipStatus.Invited }
        if (pending != null) {
            sendAlertGroupCoroutine(pending)
        }
        apiRepository.storeAlertGroups(groups)
        mutableAlertGroups.update { groups }

        val accepted = groups.filter { it.membershipStatus == MembershipStatus.Accepted }
        mutableState.update {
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
