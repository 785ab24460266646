/*
 * Holds one assignment for its screen: it refreshes that assignment from the repository on
 * creation and on each refresh, confirmation or negative recall answer, and sends each user action
 * to the repository. Results reach the UI through LiveData; navigation, errors, recall and review
 * prompts are one-shot events, so each is delivered once. Successful fetches replace the private
 * assignment copy, and later fetches and recall answers read their ids from that copy. Error
 * values are string resource ids, and every failed call reports one.
 */
package app.assignment.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.OneShotLiveData
import app.alarm.ui.SessionStore
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import larm.repository.AssignmentRepository
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.R
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.core.data.models.Assignment

class AssignmentViewModel(
    private val apiRepository: AssignmentRepository,
    private var assignmentResponse: Assignment,
    private val user: SessionStore
) : ViewModel() {

    /**
     * Starts as the constructor's assignment and changes only when a fetch succeeds with a
     * non-empty id.
     */
    val assignmentLiveData = MutableLiveData(assignmentResponse)
    val errorMessage: MutableLiveData<Int> = OneShotLiveData()
    val loading = MutableLiveData(false)
    // Unset until an action answers: the buttons stay as the layout has them, enabled.
    val buttonEnabled = MutableLiveData<Boolean>()

    /**
     * Navigation events posted when an action on the assignment has finished.
     */
    val navigation: MutableLiveData<NavigationEvent> = OneShotLiveData()

    /** One-shot event to show the review dialog. Emitted at most once every 45 days. */
    val reviewDialog: MutableLiveData<Unit> = OneShotLiveData()

    /**
     * Cancelling it stops a pending delay and second fetch, but a fetch already launched runs in
     * its own viewModelScope coroutine and finishes anyway.
     */
    var pollJob: Job? = null

    init {
        startPolling()
    }

    /** The operator's phone number, to offer a call when the assignment is aborted. */
    val ratingEvent: MutableLiveData<String> = OneShotLiveData()
    val alertEvent: MutableLiveData<String> = OneShotLiveData()
    val recallEvent: MutableLiveData<Unit> = OneShotLiveData()

    /** The complete button was pressed: choose a completion code, or complete at once. */
    val actionEvent: MutableLiveData<Unit> = OneShotLiveData()
    val isDialogShown = MutableLiveData(false)

    /** Fetches the assignment again, as on creation. */
    fun refresh() = startPolling()

    private fun startPolling() {
        // Without this, repeated refreshes would stack up timers and fire extra fetches.
        pollJob?.cancel()
        pollJob = viewModelScope.launch {
            // Refresh the assignment now and once more after five seconds.
            fetchAssignment()
            delay(5.toDuration(DurationUnit.SECONDS))
            fetchAssignment()
        }
    }

    fun rejectAssignment(assignmentId: String) = viewModelScope.launch {
        when (apiRepository.rejectAssignment(assignmentId)) {
            is Success -> navigation.value = NavigateBack
            is ErrorResult -> errorMessage.value = R.string.reject_assignment_failed
            is EmptyResult -> errorMessage.value = R.string.generic_error
        }
    }

    fun completeAssignment(riskRatingResult: Int?, assignmentId: String) {
        // A failed completion sets loading back to false; on success the screen navigates back.
        loading.value = true
        // Runs before the request is sent, so the prompt can be shown even when completion then
        // fails.
        checkReviewDialog()
        viewModelScope.launch {
            when (apiRepository.completeAssignment(assignmentId, riskRatingResult)) {
                is Success -> navigation.value = NavigateBack
                is ErrorResult -> {
                    loading.value = false
                    errorMessage.value = R.string.complete_assignment_failed
                }
                is EmptyResult -> {
                    loading.value = false
                    errorMessage.value = R.string.generic_error
                }
            }
        }
    }

    /**
     * Both branches emit and then store the current time. Duration.toDays truncates, so 44 days
     * and 23 hours gives 44 and shows nothing, while 45 days exactly shows the dialog. A stored 0,
     * meaning no time saved yet, always shows it.
     */
    fun checkReviewDialog() {
        val storedTime = user.prefs.getLong("reviewDialogTimer", 0L)
        if (storedTime == 0L) {
            reviewDialog.value = Unit
            user.saveReviewDialogTime()
        } else {
            val elapsed = System.currentTimeMillis() - user.prefs.getLong("reviewDialogTimer", 0L)
            if (Duration.ofMillis(elapsed).toDays() >= 45) {
                reviewDialog.value = Unit
                user.saveReviewDialogTime()
            }
        }
    }

    /**
     * The ids come from the latest fetched assignment, not from a parameter. A yes leaves the
     * screen, and a no polls again so the screen shows the state the server moves to.
     */
    fun setAlertStatus(isOk: Boolean) = viewModelScope.launch {
        when (apiRepository.acknowledgeRecall(assignmentResponse.assignmentId, assignmentResponse.alertId, isOk)) {
            is Success -> {
                if (isOk) {
                    navigation.value = NavigateBack
                } else {
                    startPolling()
                }
            }
            is ErrorResult -> errorMessage.value = R.string.update_alert_status_failed
            EmptyResult -> errorMessage.value = R.string.generic_error
        }
    }

    fun fetchAssignment() = viewModelScope.launch {
        when (val result = apiRepository.fetchAssignment(assignmentResponse.assignmentId)) {
            is Success -> {
                // A successful reply with an empty id is treated as no assignment: the screen
                // moves to the alerts list and keeps its stored copy.
                if (result.data.assignmentId == "") {
                    navigation.value = ResourceNavigation(R.id.navigation_alerts)
                } else {
                    assignmentResponse = result.data
                    if (assignmentResponse.stateConfiguration.current == AssignmentState.RecallPending) {
                        recallEvent.value = Unit
                    }

                    // The subscription runs in its own coroutine, so the screen update below does
                    // not wait for it. Its failures only post an error.
                    if (assignmentResponse.isUpdated) {
                        // Copied first, so a later fetch replacing the stored assignment cannot
                        // change which id is subscribed.
                        val assignmentId = assignmentResponse.assignmentId
                        viewModelScope.launch {
                            when (apiRepository.setAlertSubscription(assignmentId)) {
                                is Success -> {}
                                is ErrorResult -> errorMessage.value = R.string.update_alert_status_failed
                                is EmptyResult -> errorMessage.value = R.string.generic_error
                            }
                        }
                    }

                    // Published after the recall event, so observers of both see the recall before
                    // the new data.
                    assignmentLiveData.value = assignmentResponse
                    loading.value = false
                }
            }
            is ErrorResult -> {
                loading.value = false
                errorMessage.value = R.string.get_assignment_failed
            }
            EmptyResult -> {
                loading.value = false
                errorMessage.value = R.string.generic_error
            }
        }
    }

    /** Deletes an archived assignment (the delete dialog's yes), then goes back. */
    fun deleteAssignment(assignmentId: String) = viewModelScope.launch {
        // Any failure shows the generic message and keeps the screen open.
        when (apiRepository.unregisterDevice(assignmentId)) {
            is Success -> navigation.value = NavigateBack
            is ErrorResult, EmptyResult -> errorMessage.value = R.string.generic_error
        }
    }

    fun confirmAssignment(assignmentId: String) = viewModelScope.launch {
        when (apiRepository.deleteAlertGroup(assignmentId)) {
            is Success -> {
                // The buttons serve the next step (complete) once the assignment is fetched again;
                // a failed arrival leaves them disabled.
                buttonEnabled.value = true
                // Fetches again so the new state reaches the layout.
                startPolling()
            }
            is ErrorResult -> {
                buttonEnabled.value = false
                errorMessage.value = R.string.assignment_confirm_failed
            }
            is EmptyResult -> {
                buttonEnabled.value = false
                errorMessage.value = R.string.generic_error
            }
        }
    }

    /**
     * Unlike the other actions, success leads to the help screen instead of going back.
     */
    fun declineAssignment(assignmentId: String) = viewModelScope.launch {
        when (apiRepository.declineAssignment(assignmentId)) {
            is Success -> navigation.value = ResourceNavigation(R.id.navigation_help)
            is ErrorResult -> errorMessage.value = R.string.assignment_decline_failed
            is EmptyResult -> errorMessage.value = R.string.generic_error
        }
    }

}
