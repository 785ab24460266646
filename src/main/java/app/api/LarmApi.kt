/*
 * Declares the Retrofit calls to the alerting backend: agent login and session, saved and current
 * positions, reminder notifications, alert groups with their availability and invitations, and the
 * assignment lifecycle with its chat. Each path carries its own version, v1.1 or v1.2. A
 * placeholder in braces is filled from the @Path argument of the same name, and each @Body object
 * goes through the converter the Retrofit instance was built with. A call declared with a model
 * return type throws HttpException on a non-2xx status, so callers must catch it.
 */
package app.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

import se.callanex.larm.api.models.AcknowledgeRecallRequest
import se.callanex.larm.api.models.ActiveAssignmentAndLastInAlertGroupsResponse
import se.callanex.larm.api.models.AlertGroupResponse
import se.callanex.larm.api.models.AssignmentResponse
import se.callanex.larm.api.models.AvailableAgentsResponse
import se.callanex.larm.api.models.ChangeDisplayNameResponse
import se.callanex.larm.api.models.CheckIfLastActiveResponse
import se.callanex.larm.api.models.CompleteAssignmentRequest
import se.callanex.larm.api.models.FeedbackRequest
import se.callanex.larm.api.models.InvitationRequest
import se.callanex.larm.api.models.NotificationInstallationRequest
import se.callanex.larm.api.models.ReminderRequest
import se.callanex.larm.api.models.SetAvailabilityRequest
import se.callanex.larm.api.models.SetSessionRequest
import se.callanex.larm.api.models.SignInRequest
import se.callanex.larm.api.models.SignInResponse
import se.callanex.larm.api.models.SignOutRequest
import se.callanex.larm.assignment.data.models.RejectAssignmentRequest
import se.callanex.larm.chat.data.models.MessageRequest
import se.callanex.larm.chat.data.models.MessageResponse
import se.callanex.larm.core.data.models.CurrentPositionRequest
import se.callanex.larm.core.data.models.SavePositionResponse
import se.callanex.larm.core.data.models.StoredPositionRequest
import se.callanex.larm.core.data.models.StoredPositionResponse

import types.EmptyResult

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL has. Each suspend method returns its decoded result.
 */
interface LarmApi {
    /**
     * Uses the same /v1.1/agent/notification path as updateReminder, with DELETE in place of PUT.
     */
    @DELETE("/v1.1/agent/notification")
    suspend fun deleteReminder(): EmptyResult

    /**
     * The saved-position path takes GET here and DELETE and PUT below, and only the PUT returns a
     * SavePositionResponse.
     */
    @GET("/v1.1/agent/saved-position")
    suspend fun getSavedPosition(): StoredPositionResponse

    @DELETE("/v1.1/agent/saved-position")
    suspend fun deleteSavedPosition(): EmptyResult

    @POST("/v1.1/agent/set-session")
    suspend fun setSession(@Body setSessionRequest: SetSessionRequest): EmptyResult

    @PUT("/v1.1/agent/saved-position")
    suspend fun saveStoredPosition(@Body storedPositionRequest: StoredPositionRequest): SavePositionResponse

    /**
     * This is a separate path from saved-position, and it returns no model.
     */
    @PUT("/v1.1/agent/current-position")
    suspend fun updateCurrentPosition(@Body currentPositionRequest: CurrentPositionRequest): EmptyResult

    /**
     * Logout below posts a SignOutRequest to its own path.
     */
    @POST("/v1.1/agent/login")
    suspend fun login(@Body signInRequestDto: SignInRequest): SignInResponse

    @POST("/v1.1/agent/logout")
    suspend fun logout(@Body signOutRequest: SignOutRequest): EmptyResult

    @PUT("/v1.1/agent/notification")
    suspend fun updateReminder(@Body reminderRequest: ReminderRequest): EmptyResult

    @GET("/v1.1/agent/active-assignment-and-last-in-alert-groups")
    suspend fun getActiveAssignmentAndLastInAlertGroups(): ActiveAssignmentAndLastInAlertGroupsResponse

    /**
     * The response is a JSON array, decoded into a list.
     */
    @GET("/v1.1/alert-groups")
    suspend fun getAlertGroups(): List<AlertGroupResponse>

    /**
     * This is the only call that returns the full Retrofit Response, so the caller can read
     * the status code and headers, not just the body.
     */
    @PUT("/v1.1/alert-groups/{alertGroupId}")
    suspend fun inviteAgents(@Path("alertGroupId") alertGroupId: String, @Body invitationRequest: InvitationRequest): Response<EmptyResult>

    /**
     * The deviceId fills the path, so repeated calls for one device target the same URL.
     */
    @PUT("/v1.1/notification-installation/{deviceId}")
    suspend fun updateNotificationInstallation(@Path("deviceId") deviceId: String, @Body notificationInstallationRequest: NotificationInstallationRequest): EmptyResult

    /**
     * The id given fills {alertAgentId}, a segment under /v1.1/alert-groups.
     */
    @GET("/v1.1/alert-groups/{alertAgentId}/available-agents")
    suspend fun getAvailableAgents(@Path("alertAgentId") alertAgentId: String): List<AvailableAgentsResponse>

    @PUT("/v1.1/agent/display-name")
    suspend fun changeDisplayName(@Body changeDisplayNameResponse: ChangeDisplayNameResponse): EmptyResult

    @PUT("/v1.1/alert-groups/{alertGroupId}/availability")
    suspend fun setAvailability(@Path("alertGroupId") agentId: String, @Body request: SetAvailabilityRequest): EmptyResult

    @GET("/v1.1/alert-groups/{alertGroupId}/is-last-available")
    suspend fun isAlertGroupLastAvailable(@Path("alertGroupId") alertGroupId: String): CheckIfLastActiveResponse

    @POST("/v1.1/assignments/{assignmentId}/seen-recall")
    suspend fun acknowledgeRecall(@Path("assignmentId") assignmentId: String, @Body acknowledgeRecallRequest: AcknowledgeRecallRequest): EmptyResult

    @POST("/v1.1/assignments/{assignmentId}/arrive")
    suspend fun markArrived(@Path("assignmentId") assignmentId: String): EmptyResult

    /**
     * Reject is on v1.2, while accept, complete and archive stay on v1.1.
     */
    @POST("/v1.2/assignments/{assignmentId}/reject")
    suspend fun rejectAssignment(@Path("assignmentId") assignmentId: String, @Body rejectAssignmentRequest: RejectAssignmentRequest): EmptyResult

    @POST("/v1.1/assignments/{assignmentId}/complete")
    suspend fun completeAssignment(@Path("assignmentId") assignmentId: String, @Body completeAssignmentRequest: CompleteAssignmentRequest): EmptyResult

    @GET("/v1.2/assignments")
    suspend fun getAssignments(): List<AssignmentResponse>

    @GET("/v1.2/assignments/{assignmentId}")
    suspend fun getAssignment(@Path("assignmentId") assignmentId: String): AssignmentResponse

    /**
     * The DELETE goes to a path ending in /delete, not to the assignment path itself.
     */
    @DELETE("/v1.1/assignments/{assignmentId}/delete")
    suspend fun deleteAssignment(@Path("assignmentId") assignmentId: String): EmptyResult

    /**
     * Among the assignment actions, only accept returns the assignment as a model.
     */
    @POST("/v1.1/assignments/{assignmentId}/accept")
    suspend fun acceptAssignment(@Path("assignmentId") assignmentId: String): AssignmentResponse

    @POST("/v1.1/assignments/{assignmentId}/archive")
    suspend fun archiveAssignment(@Path("assignmentId") assignmentId: String): EmptyResult

    @POST("/v1.1/assignments/{assignmentId}/seen-update")
    suspend fun markSeenUpdate(@Path("assignmentId") assignmentId: String): EmptyResult

    /**
     * Reading and posting chat share one v1.2 path: GET returns the messages as a list, and POST
     * returns no model.
     */
    @GET("/v1.2/assignments/{assignmentId}/chat")
    suspend fun getAssignmentChat(@Path("assignmentId") assignmentId: String): List<MessageResponse>

    @POST("/v1.2/assignments/{assignmentId}/chat")
    suspend fun postChatMessage(@Path("assignmentId") assignmentId: String, @Body messageRequest: MessageRequest): EmptyResult

    @POST("/v1.1/agent/feedback")
    suspend fun sendFeedback(@Body feedbackRequest: FeedbackRequest): EmptyResult
}
