/*
 * Wraps the server's assignment, alert-group, session, notification and distance calls in
 * ApiResult values, and keeps the last fetched assignments and alert groups in memory. Nearly
 * every public suspend method sends its request through executeCall, which turns exceptions into
 * ErrorResult or EmptyResult and reports whether the server answered; sendFeedback and
 * fetchDistance use executeUntrackedCall instead. Some success paths also update shared state: the
 * assignments cache, the badge count, the changes counter, and alertGroups, whose setter writes
 * four flags into the user preferences. declineAssignment looks its assignment up in the cache, so
 * the cache must already hold that id from fetchAssignments or fetchAssignment. signOut clears the
 * local session whatever the server replies.
 */
package larm.repository

import B6.I_2
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.edit
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.NetworkLostHolder
import app.alarm.ui.SessionStore
import app.alarm.ui.formatIsoDateForDisplay
import app.analytics.Analytics
import app.api.DistanceApi
import app.api.LarmApi
import app.api.TokenApi
import http.url
import app.position.PositionRepository
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import se.callanex.larm.R
import se.callanex.larm.api.models.AcknowledgeRecallRequest
import se.callanex.larm.api.models.ActiveAssignmentAndLastInAlertGroupsResponse
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.api.models.AssignmentResponse
import se.callanex.larm.api.models.AssignmentState
import se.callanex.larm.api.models.AvailableAgentsResponse
import se.callanex.larm.api.models.ChangeDisplayNameResponse
import se.callanex.larm.api.models.CompleteAssignmentRequest
import se.callanex.larm.api.models.DistanceResponse
import se.callanex.larm.api.models.FeedbackRequest
import se.callanex.larm.api.models.InvitationRequest
import se.callanex.larm.api.models.InvitationStatus
import se.callanex.larm.api.models.MembershipStatus
import se.callanex.larm.api.models.NotificationInstallationRequest
import se.callanex.larm.api.models.PositionRequirement
import se.callanex.larm.api.models.ReminderRequest
import se.callanex.larm.api.models.SetAvailabilityRequest
import se.callanex.larm.api.models.SetSessionRequest
import se.callanex.larm.api.models.SignInRequest
import se.callanex.larm.api.models.SignOutRequest
import se.callanex.larm.api.models.Timestamps
import se.callanex.larm.assignment.data.models.RejectAssignmentRequest
import se.callanex.larm.api.models.TokenUsernamePasswordRequest
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.core.data.models.CardButtonState
import se.callanex.larm.core.data.models.Icon

/**
 * Holds no state of its own beyond the assignments cache, the alertGroups cache and the changes
 * counter. Every other value is read from the injected services and preference stores at call
 * time.
 */
class AssignmentRepository(
    private val apiService: LarmApi,
    private val deviceId: String,
    private val user: SessionStore,
    private val settings: AppSettings,
    private val badge: BadgeCounter,
    private val apiResultConverter: NetworkLostHolder,
    private val distanceService: DistanceApi,
    private val apiUsernamePasswordService: TokenApi,
    private val positionRepository: PositionRepository
) {

    /**
     * Replaced by fetchAssignments with the whole mapped list, replaced by fetchAssignment with a
     * one-element list, and emptied by clearSession. declineAssignment reads it.
     */
    var assignments: List<Assignment> = emptyList()
            private set

    /** How many changes of assignments this repository has made; the inbox reloads on each. */
    var changes by mutableIntStateOf(0)
        private set

    /**
     * Returns the same result so it can be chained after executeCall. Only a Success bumps the
     * counter, so failed rejects, acknowledgements or completions trigger no reload. It is used by
     * rejectAssignment, acknowledgeRecall, deleteAlertGroup, declineAssignment, unregisterDevice
     * and completeAssignment.
     */
    private fun <T> ApiResult<T>.changed() = also { if (it is Success) changes++ }

    /** The signed-in user's preferences. */
    val userPreferences: SessionStore get() = user

    /**
     * Assigns through the property setter, so the four preference flags are rewritten along with
     * the cache.
     */
    fun storeAlertGroups(groups: List<AlertGroupResponse>) {
        alertGroups = groups
    }

    /**
     * Before storing the list, the setter derives four booleans from it and writes each in its own
     * preferences edit. Example: one group with available = true, needsPositioning = false,
     * positionRequirement = HavePosition and membershipStatus = Accepted gives false, true, false,
     * true for the four keys in the order written. An empty list makes all four false, because any
     * on an empty list is false.
     */
    var alertGroups: List<AlertGroupResponse> = emptyList()
        set(value) {
            // The two "isActive" flags require the group to be available as well as meeting the
            // position condition.
            user.prefs.edit {
                this.putBoolean(
                    "isActiveInPositionedAlertGroup",
                    value.any { it.available && it.needsPositioning }
                )
            }

            user.prefs.edit {
                this.putBoolean(
                    "isActiveInHavePositionAlertGroup",
                    value.any {
                        it.available && it.positionRequirement == PositionRequirement.HavePosition
                    }
                )
            }

            // The two "isIn" flags require only an Accepted membership, whatever the availability.
            user.prefs.edit {
                this.putBoolean(
                    "isInPositionedAlertGroup",
                    value.any { it.membershipStatus == MembershipStatus.Accepted && it.needsPositioning }
                )
            }

            user.prefs.edit {
                this.putBoolean(
                    "isInHavePositionAlertGroup",
                    value.any {
                        it.membershipStatus == MembershipStatus.Accepted &&
                                it.positionRequirement == PositionRequirement.HavePosition
                    }
                )
            }

            // The in-memory list is stored only after all four preference edits have been made.
            field = value
        }

    /**
     * Runs an API call and maps its outcome to an [ApiResult], reporting to
     * [apiResultConverter] whether the server could be reached.
     */
    private suspend inline fun <T> executeCall(call: () -> T): ApiResult<T> {
        // Because the function is inline, the lambda's body is inlined into the suspending caller.
        // This lets call be a plain lambda type while still making suspend API calls.
        try {
            val data = call()
            // The server answered, so reachability is reported as true.
            apiResultConverter.networkLostListener.updateTime(true)
            return Success(data)
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation keeps propagating instead of being turned
            // into EmptyResult.
            if (e is CancellationException) {
                throw e
            }
            // Any exception other than an HTTP error means no response arrived, so the server is
            // reported unreachable and the caller gets EmptyResult without a code.
            if (e !is HttpException) {
                Analytics.recordException(e)
                apiResultConverter.networkLostListener.updateTime(false)
                return EmptyResult
            }
            // An HttpException carries a server reply, so the request URL is logged and the server
            // is reported reachable, even though the request failed.
            Analytics.recordException(e, "request.url: " + e.url())
            apiResultConverter.networkLostListener.updateTime(true)
            val code = e.code()
            // The error body is read inside withContext on I_2.b. message is null when there is no
            // response or no error body.
            val message = withContext(I_2.b) { e.response()?.errorBody()?.string() }
            return ErrorResult(code, message)
        }
    }

    /**
     * Like [executeCall], but without reporting the server's reachability.
     */
    private suspend inline fun <T> executeUntrackedCall(call: () -> T): ApiResult<T> {
        // Used only by sendFeedback and fetchDistance, so failures there never change the state of
        // networkLostListener.
        try {
            return Success(call())
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            if (e !is HttpException) {
                Analytics.recordException(e)
                return EmptyResult
            }
            Analytics.recordException(e, "request.url: " + e.url())
            val code = e.code()
            val message = withContext(I_2.b) { e.response()?.errorBody()?.string() }
            return ErrorResult(code, message)
        }
    }

    /**
     * Retrieving the latest assignments from API.
     */
    suspend fun fetchAssignments(): ApiResult<List<Assignment>> {
        // On success, each response is mapped to an Assignment, the list is cached and the badge
        // is recomputed. On failure the cache and the badge keep their previous values.
        val response = executeCall { apiService.getAssignments() }

        return when (response) {
            is Success -> {
                val assignments = response.data
                val vos = assignments.map { assignment ->
                    val hide = assignment.hideAlertInfoBeforeAccept
                    val expected = assignment.stateConfiguration.current
                    // Information items are always hidden. Other assignments are hidden only when
                    // hideAlertInfoBeforeAccept is set and the current state is Request. Example:
                    // hide = true with state Request gives true, and hide = true with any other
                    // state gives false.
                    val hideBeforeAccept =
                        assignment.isInfo || (hide && expected == AssignmentState.Request)

                    val (icon, cta) = if (assignment.isInfo) {
                        Pair(Icon(R.drawable.info, "INFORMATION"), CardButtonState.Empty)
                    } else {
                        val icon = Icon(R.drawable.task_24dp_blue_true, "UPPDRAG")
                        val stateConfiguration = assignment.stateConfiguration
                        // Takes the second and fifth components of stateConfiguration. Their order
                        // in its declaration decides which flags these locals hold.
                        val (_, isInProgress, _, _, isCompleted) = stateConfiguration

                        // Example: with both components true the card shows AcceptAndDeny, with
                        // only the second true it shows Accept, and otherwise Empty.
                        val cta = when {
                            assignment.isInfo -> CardButtonState.Empty
                            isInProgress && isCompleted -> CardButtonState.AcceptAndDeny
                            isInProgress && !isCompleted -> CardButtonState.Accept
                            else -> CardButtonState.Empty
                        }

                        Pair(icon, cta)
                    }

                    Assignment(
                        acceptTimeout = assignment.acceptTimeout,
                        acceptanceRate = assignment.acceptanceRate,
                        additionalInformation = assignment.additionalInformation,
                        alertGroupName = assignment.alertGroupName,
                        alertId = assignment.alertId,
                        assignmentId = assignment.assignmentId,
                        completionCodes = assignment.completionCodes,
                        description = assignment.description,
                        shouldHideDescription = hideBeforeAccept,
                        isInfo = assignment.isInfo,
                        isUpdated = assignment.isUpdated,
                        lastModifiedTimestampUtc = assignment.lastModifiedTimestampUtc,
                        lastModifiedTimestamp = formatIsoDateForDisplay(assignment.lastModifiedTimestampUtc),
                        location = assignment.location,
                        mustAccept = assignment.mustAccept,
                        operatorPhoneNumber = assignment.operatorPhoneNumber,
                        stateConfiguration = assignment.stateConfiguration,
                        timestamps = assignment.timestamps.run {
                            // The six timestamps are passed by position, so this order must match
                            // the parameter order of the Timestamps constructor.
                            Timestamps(acceptedUtc, arrivedUtc, completedUtc, createdUtc, recalledUtc, updatedUtc)
                        },
                        title = assignment.title,
                        icon = icon,
                        cardButtonState = cta,
                        alertGroupExternalId = assignment.alertGroupExternalId,
                        rejectAssignmentCauseEnabled = assignment.rejectAssignmentCauseEnabled,
                        hideAlertInfoBeforeAccept = assignment.hideAlertInfoBeforeAccept,
                        extent = assignment.extent,
                        sourceId = assignment.sourceId,
                        questionsAndAnswers = assignment.questionsAndAnswers,
                        priority = assignment.priority,
                        caseIndexComment = assignment.caseIndexComment,
                        caseFolderIndexComment = assignment.caseFolderIndexComment,
                        objectName = assignment.objectName,
                        chatInformation = assignment.chatInformation,
                    )
                }

                // The cache is replaced before counting, so the badge always reflects the list
                // just stored.
                this.assignments = vos

                // Count the assignments that need the agent's attention: new
                // requests and updated assignments that are still open.
                val from = setOf(
                    AssignmentState.RejectedAlertStatus,
                    AssignmentState.Completed,
                    AssignmentState.Recalled
                )

                (this.assignments
                        .count { assignment ->
                            (assignment.isUpdated && assignment.stateConfiguration.current !in from) ||
                            (assignment.stateConfiguration.current == AssignmentState.Request)
                        }).let {
                            badge.setBadgeNumber(it)
                        }

                Success(this.assignments)
            }
            is ErrorResult -> ErrorResult(response.code, response.message)
            EmptyResult -> EmptyResult
        }
    }

    /**
     * Passes the response through without touching any cache.
     */
    suspend fun fetchActiveAssignments(): ApiResult<ActiveAssignmentAndLastInAlertGroupsResponse> {
        return executeCall {
            apiService.getActiveAssignmentAndLastInAlertGroups()
        }
    }

    suspend fun registerNotificationInstallation(installationToken: String): ApiResult<Unit> {
        return executeCall {
            // With password sign-in a fixed identifier is sent instead of deviceId. setSession,
            // setAvailability and sendReminder make the same choice.
            val indetifier = if (user.isUsingPassword()) {
                "device-123"
            } else {
                deviceId
            }

            val bodyRequest = NotificationInstallationRequest(
                installationToken,
                1,
                true,
                "2.31.0"
            )

            apiService.updateNotificationInstallation(indetifier, bodyRequest)
        }
    }

    suspend fun deregisterNotifications(): ApiResult<Unit> {
        return executeCall {
            // Sends deleteReminder with no arguments and returns its result unchanged.
            apiService.deleteReminder()
        }
    }

    suspend fun changeDisplayName(name: String): ApiResult<Unit> {
        return executeCall {
            apiService.changeDisplayName(
                ChangeDisplayNameResponse(
                    name
                )
            )
        }
    }

    /**
     * Only a Success replaces alertGroups, through its setter, so failures keep the old groups and
     * the old preference flags.
     */
    suspend fun fetchAlertGroups(): ApiResult<List<AlertGroupResponse>> {
        val result = executeCall { apiService.getAlertGroups() }
        if (result is Success) {
            alertGroups = result.data
        }
        return result
    }

    /**
     * Maps the response the same way as fetchAssignments, with three differences. A null
     * description is replaced by fixed text, agentAcknowledgements is copied, and the badge is not
     * touched.
     */
    suspend fun fetchAssignment(assignmentsId: String): ApiResult<Assignment> {
        val response = executeCall { apiService.getAssignment(assignmentsId) }

        return when (response) {
            is Success -> {
                val assignment = response.data

                val hide = assignment.hideAlertInfoBeforeAccept
                val expected = assignment.stateConfiguration.current
                val hideBeforeAccept =
                    assignment.isInfo || (hide && expected == AssignmentState.Request)

                val (icon, cta) = if (assignment.isInfo) {
                    Pair(Icon(R.drawable.info, "INFORMATION"), CardButtonState.Empty)
                } else {
                    val icon = Icon(R.drawable.task_24dp_blue_true, "UPPDRAG")
                    val stateConfiguration = assignment.stateConfiguration
                    val (_, isInProgress, _, _, isCompleted) = stateConfiguration

                    val cta = when {
                        assignment.isInfo -> CardButtonState.Empty
                        isInProgress && isCompleted -> CardButtonState.AcceptAndDeny
                        isInProgress -> CardButtonState.Accept
                        else -> CardButtonState.Empty
                    }

                    Pair(icon, cta)
                }

                Assignment(
                    acceptTimeout = assignment.acceptTimeout,
                    acceptanceRate = assignment.acceptanceRate,
                    additionalInformation = assignment.additionalInformation,
                    alertGroupName = assignment.alertGroupName,
                    alertId = assignment.alertId,
                    assignmentId = assignment.assignmentId,
                    completionCodes = assignment.completionCodes,
                    description = assignment.description ?: "Ingen beskrivning tillgänglig",
                    shouldHideDescription = hideBeforeAccept,
                    isInfo = assignment.isInfo,
                    isUpdated = assignment.isUpdated,
                    lastModifiedTimestampUtc = assignment.lastModifiedTimestampUtc,
                    lastModifiedTimestamp = formatIsoDateForDisplay(assignment.lastModifiedTimestampUtc),
                    location = assignment.location,
                    mustAccept = assignment.mustAccept,
                    operatorPhoneNumber = assignment.operatorPhoneNumber,
                    stateConfiguration = assignment.stateConfiguration,
                    timestamps = assignment.timestamps.run {
                        Timestamps(acceptedUtc, arrivedUtc, completedUtc, createdUtc, recalledUtc, updatedUtc)
                    },
                    title = assignment.title,
                    icon = icon,
                    cardButtonState = cta,
                    alertGroupExternalId = assignment.alertGroupExternalId,
                    rejectAssignmentCauseEnabled = assignment.rejectAssignmentCauseEnabled,
                    agentAcknowledgements = assignment.agentAcknowledgements,
                    hideAlertInfoBeforeAccept = assignment.hideAlertInfoBeforeAccept,
                    extent = assignment.extent,
                    sourceId = assignment.sourceId,
                    questionsAndAnswers = assignment.questionsAndAnswers,
                    priority = assignment.priority,
                    caseIndexComment = assignment.caseIndexComment,
                    caseFolderIndexComment = assignment.caseFolderIndexComment,
                    objectName = assignment.objectName,
                    chatInformation = assignment.chatInformation
                ).apply { this@AssignmentRepository.assignments = listOf(this) }.let {
                    Success(it)
                }
            }
            is ErrorResult -> ErrorResult(response.code, response.message)
            is EmptyResult -> EmptyResult
        }
    }

    /**
     * Sends archiveAssignment for the id and bumps changes on success.
     */
    suspend fun rejectAssignment(assignmentId: String) = executeCall {
        apiService.archiveAssignment(assignmentId)
    }.changed()

    /**
     * The agent id comes from the session store when the request is built.
     */
    suspend fun acknowledgeRecall(assignmentId: String, alertId: String, isAcknowledged: Boolean) = executeCall {
        apiService.acknowledgeRecall(
            assignmentId,
            AcknowledgeRecallRequest(
                agentId = user.getAgentId(),
                alertId = alertId,
                recallAccepted = isAcknowledged
            )
        )
    }.changed()

    /**
     * Sends markArrived with the given id and bumps changes on success.
     */
    suspend fun deleteAlertGroup(alertGroupId: String) = executeCall {
        apiService.markArrived(alertGroupId)
    }.changed()

    /** Rejects the assignment last fetched, without a reason. */
    suspend fun declineAssignment(assignmentId: String) = executeCall {
        // If the id is not cached, first throws NoSuchElementException inside executeCall. That
        // exception is not an HttpException, so the result is EmptyResult and the server is
        // reported unreachable.
        val assignment = assignments.first { it.assignmentId == assignmentId }
        apiService.rejectAssignment(
            assignmentId,
            RejectAssignmentRequest(assignment.alertGroupExternalId.orEmpty(), user.prefs.getString("phoneNumber", "")!!, "")
        )
    }.changed()

    /**
     * Sends markSeenUpdate for the id and does not bump changes.
     */
    suspend fun setAlertSubscription(alertGroupId: String) = executeCall {
        apiService.markSeenUpdate(alertGroupId)
    }

    /**
     * Sends deleteAssignment for the id and bumps changes on success.
     */
    suspend fun unregisterDevice(assignmentId: String): ApiResult<Unit> {
        return executeCall {
            apiService.deleteAssignment(assignmentId)
        }.changed()
    }

    suspend fun setSession(phone: String?): ApiResult<Unit> {
        val result = executeCall {
            apiService.setSession(
                SetSessionRequest(
                    acceptedEndUserAgreement = true,
                    agentId = user.getAgentId(),
                    deviceId = if (user.isUsingPassword()) "device-123" else deviceId,
                    name = user.getName(),
                    phonenumber = phone
                )
            )

            // This runs inside the call, after setSession returns without throwing, so a failed
            // request stores nothing. A null phone leaves any stored number in place.
            if (phone != null) {
                user.prefs.edit { this.putString("phoneNumber", phone) }
            }
        }

        return result
    }

    suspend fun setAvailability(
        available: Boolean,
        availablilityLevel: Int,
        alertId: String
    ): ApiResult<Unit> {
        val response = executeCall {
            // alertId is sent both as the path's agentId and as alertGroupId, and
            // availablilityLevel is sent as revision. The phone number is null when none is
            // stored.
            apiService.setAvailability(
                agentId = alertId,
                request = SetAvailabilityRequest(
                    alertAgentId = user.getAgentId(),
                    available = available,
                    revision = availablilityLevel,
                    alertGroupId = alertId,
                    deviceId = if (user.isUsingPassword()) "device-123" else deviceId,
                    phoneNumber = user.prefs.getString("phoneNumber", null),
                    fullName = user.getName()
                )
            )
        }

        return response
    }

    /**
     * Reduces a successful response to its showAlert flag. Errors are passed through.
     */
    suspend fun checkIfLastActive(alertgroupId: String): ApiResult<Boolean> {
        val response =
            executeCall { apiService.isAlertGroupLastAvailable(alertgroupId) }

        return when (response) {
            is Success -> Success(response.data.showAlert)
            is ErrorResult -> ErrorResult(response.code, response.message)
            EmptyResult -> EmptyResult
        }
    }

    /**
     * Sends getAvailableAgents for the signed-in agent id and passes the list through unchanged.
     */
    suspend fun fetchAssignmentHistory(): ApiResult<List<AvailableAgentsResponse>> {
        val response = executeCall { apiService.getAvailableAgents(user.getAgentId()) }

        return when (response) {
            is Success -> Success(response.data)
            is ErrorResult -> ErrorResult(response.code, response.message)
            is EmptyResult -> EmptyResult
        }
    }

    suspend fun sendFeedback(request: FeedbackRequest): ApiResult<Unit> {
        // Untracked, so a failed feedback request never marks the server as unreachable.
        return executeUntrackedCall {
            apiService.sendFeedback(request)
        }
    }

    suspend fun signIn(username: String, password: String): ApiResult<Pair<Boolean?, String?>> {
        // The username goes in as name and the password as deviceId in the SignInRequest.
        val response = executeCall {
            apiService.login(
                signInRequestDto = SignInRequest(
                    deviceId = password,
                    name = username
                )
            )
        }

        return when (response) {
            is Success -> {
                val body = response.data

                // Written only on success. displayName falls back to name.
                // missingNotificationInstallation is true only when the server sends true
                // explicitly, so null becomes false.
                user.prefs.edit {
                    putString("agentId", body.agentId)
                    putString("name", body.name)
                    putString("displayName", body.displayName ?: body.name)
                    putString("phoneNumber", body.phonenumber)
                    putBoolean(
                        "missingNotificationInstallation",
                        body.missingNotificationInstallation == true
                    )
                }

                // The caller gets mustAcceptAgreement and the phone number, either of which may be
                // null.
                Success(
                    Pair(
                        body.mustAcceptAgreement,
                        body.phonenumber
                    )
                )
            }
            is ErrorResult -> ErrorResult(response.code, response.message)
            EmptyResult -> EmptyResult
        }
    }

    suspend fun signOut(): ApiResult<Unit> {
        val result = executeCall { apiService.logout(
            SignOutRequest(
                agentId = user.getAgentId()
            )
        ) }

        // Runs regardless of the logout result, so the local session always ends. The server's
        // outcome is still returned to the caller.
        clearSession()

        return result
    }

    /**
     * Resets the user preferences, the in-memory caches and the cached position; runs even when the
     * server could not be reached.
     */
    suspend fun clearSession() {
        // Wipes every key in the user preferences, including agentId, name and phoneNumber.
        user.prefs.edit { clear() }
        assignments = emptyList()
        // This goes through the alertGroups setter, so the four position flags are written back as
        // false into the just-cleared preferences.
        alertGroups = emptyList()

        // The app settings are a separate store that clear() above does not touch, so this
        // timestamp outlives the session.
        settings.prefs.edit {
            putLong("sinceLastActive", System.currentTimeMillis())
        }

        positionRepository.clearStoredPosition()
    }

    /**
     * The result is typed ApiResult<*>, so callers can only tell success from failure.
     */
    suspend fun sendInvitation(
        alertGroupId: String,
        invitationStatus: InvitationStatus,
    ): ApiResult<*> {
        return executeCall {
            val prefs = user
            // A missing phone number is sent as an empty string. displayName may be null.
            val phoneNumber = prefs.prefs.getString("phoneNumber", null) ?: ""
            val displayName = prefs.prefs.getString("displayName", null)

            apiService
            .inviteAgents(
                alertGroupId,
                InvitationRequest(
                    alertGroupId,
                    prefs.getAgentId(),
                    invitationStatus,
                    prefs.getName(),
                    phoneNumber,
                    displayName
                )
            ).also { if (!it.isSuccessful) throw HttpException(it) }
        }
    }

    suspend fun fetchToken(username: String, password: String): ApiResult<String> {
        // Uses the separate token service and returns the token string it yields.
        return executeCall {
            apiUsernamePasswordService.requestToken(TokenUsernamePasswordRequest(username, password))
        }
    }

    suspend fun sendReminder(assignmentId: String): ApiResult<Unit> {
        return executeCall {
            // The value passed in is sent as notificationTime, along with the agent id and the
            // chosen device identifier.
            apiService.updateReminder(
                ReminderRequest(
                    alertAgentId = user.getAgentId(),
                    deviceId = if (user.isUsingPassword()) "device-123" else deviceId,
                    notificationTime = assignmentId
                )
            )
        }
    }

    suspend fun fetchDistance(origin: LatLng, destination: LatLng): ApiResult<DistanceResponse> {
        // Untracked, so distance failures never change reachability. Each point is formatted as
        // "lat,lng" using Double's default string form. Example: LatLng(59.3, 18.0) becomes
        // "59.3,18.0".
        return executeUntrackedCall {
            distanceService.getDistanceMatrix(
                "${origin.latitude},${origin.longitude}",
                "${destination.latitude},${destination.longitude}"
            )
        }
    }

    suspend fun completeAssignment(assignmentId: String, completionCode: Int?): ApiResult<Unit> {
        return executeCall {
            // A null completionCode is passed through as is, and the description is always null.
            // changes is bumped on success.
            apiService.completeAssignment(
                assignmentId = assignmentId,
                completeAssignmentRequest = CompleteAssignmentRequest(code = completionCode, description = null)
            )
        }.changed()
    }
}
