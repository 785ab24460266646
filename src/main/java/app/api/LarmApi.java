package app.api;

import coroutines.ResultCallback;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import se.callanex.larm.api.models.AcknowledgeRecallRequest;
import se.callanex.larm.api.models.ActiveAssignmentAndLastInAlertGroupsResponse;
import se.callanex.larm.api.models.AlertGroupResponse;
import se.callanex.larm.api.models.AssignmentResponse;
import se.callanex.larm.api.models.AvailableAgentsResponse;
import se.callanex.larm.api.models.ChangeDisplayNameResponse;
import se.callanex.larm.api.models.CheckIfLastActiveResponse;
import se.callanex.larm.api.models.CompleteAssignmentRequest;
import se.callanex.larm.api.models.FeedbackRequest;
import se.callanex.larm.api.models.InvitationRequest;
import se.callanex.larm.api.models.NotificationInstallationRequest;
import se.callanex.larm.api.models.ReminderRequest;
import se.callanex.larm.api.models.SetAvailabilityRequest;
import se.callanex.larm.api.models.SetSessionRequest;
import se.callanex.larm.api.models.SignInRequest;
import se.callanex.larm.api.models.SignInResponse;
import se.callanex.larm.api.models.SignOutRequest;
import se.callanex.larm.assignment.data.models.RejectAssignmentRequest;
import se.callanex.larm.chat.data.models.MessageRequest;
import se.callanex.larm.chat.data.models.MessageResponse;
import se.callanex.larm.core.data.models.CurrentPositionRequest;
import se.callanex.larm.core.data.models.SavePositionResponse;
import se.callanex.larm.core.data.models.StoredPositionRequest;
import se.callanex.larm.core.data.models.StoredPositionResponse;

import types.EmptyResult;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL has. Each method hands its decoded result to its callback parameter.
 */
public interface LarmApi {
    /**
     * Shares its path with updateReminder, so only the HTTP method tells removal from update
     * apart.
     */
    @DELETE("/v1.1/agent/notification")
    Object deleteReminder(ResultCallback<? super EmptyResult> callback);

    /**
     * The saved-position path serves GET, PUT and DELETE, so keep all three methods on the same
     * path.
     */
    @GET("/v1.1/agent/saved-position")
    Object getSavedPosition(ResultCallback<? super StoredPositionResponse> callback);

    @DELETE("/v1.1/agent/saved-position")
    Object deleteSavedPosition(ResultCallback<? super EmptyResult> callback);

    @POST("/v1.1/agent/set-session")
    Object setSession(@Body SetSessionRequest setSessionRequest, ResultCallback<? super EmptyResult> callback);

    @PUT("/v1.1/agent/saved-position")
    Object saveStoredPosition(@Body StoredPositionRequest storedPositionRequest, ResultCallback<? super SavePositionResponse> callback);

    @PUT("/v1.1/agent/current-position")
    Object updateCurrentPosition(@Body CurrentPositionRequest currentPositionRequest, ResultCallback<? super EmptyResult> callback);

    @POST("/v1.1/agent/login")
    Object login(@Body SignInRequest signInRequest, ResultCallback<? super SignInResponse> callback);

    @POST("/v1.1/agent/logout")
    Object logout(@Body SignOutRequest signOutRequest, ResultCallback<? super EmptyResult> callback);

    @PUT("/v1.1/agent/notification")
    Object updateReminder(@Body ReminderRequest reminderRequest, ResultCallback<? super EmptyResult> callback);

    @GET("/v1.1/agent/active-assignment-and-last-in-alert-groups")
    Object getActiveAssignmentAndLastInAlertGroups(ResultCallback<? super ActiveAssignmentAndLastInAlertGroupsResponse> callback);

    @GET("/v1.1/alert-groups")
    Object getAlertGroups(ResultCallback<? super List<AlertGroupResponse>> callback);

    /**
     * This is the only call whose callback gets the full Retrofit Response, so the caller can read
     * the status code and headers, not just the body.
     */
    @PUT("/v1.1/alert-groups/{alertGroupId}")
    Object inviteAgents(@Path("alertGroupId") String alertGroupId, @Body InvitationRequest invitationRequest, ResultCallback<? super Response<EmptyResult>> callback);

    /**
     * Path values are URL-encoded by default, so an id containing a slash stays one segment.
     */
    @PUT("/v1.1/notification-installation/{deviceId}")
    Object updateNotificationInstallation(@Path("deviceId") String deviceId, @Body NotificationInstallationRequest notificationInstallationRequest, ResultCallback<? super EmptyResult> callback);

    @GET("/v1.1/alert-groups/{alertAgentId}/available-agents")
    Object getAvailableAgents(@Path("alertAgentId") String alertAgentId, ResultCallback<? super List<AvailableAgentsResponse>> callback);

    @PUT("/v1.1/agent/display-name")
    Object changeDisplayName(@Body ChangeDisplayNameResponse changeDisplayNameResponse, ResultCallback<? super EmptyResult> callback);

    @PUT("/v1.1/alert-groups/{alertGroupId}/availability")
    Object setAvailability(@Path("alertGroupId") String alertGroupId, @Body SetAvailabilityRequest setAvailabilityRequest, ResultCallback<? super EmptyResult> callback);

    @GET("/v1.1/alert-groups/{alertGroupId}/is-last-available")
    Object isAlertGroupLastAvailable(@Path("alertGroupId") String alertGroupId, ResultCallback<? super CheckIfLastActiveResponse> callback);

    @POST("/v1.1/assignments/{assignmentId}/seen-recall")
    Object acknowledgeRecall(@Path("assignmentId") String assignmentId, @Body AcknowledgeRecallRequest acknowledgeRecallRequest, ResultCallback<? super EmptyResult> callback);

    @POST("/v1.1/assignments/{assignmentId}/arrive")
    Object markArrived(@Path("assignmentId") String assignmentId, ResultCallback<? super EmptyResult> callback);

    /**
     * Reject uses v1.2 while accept and complete stay on v1.1. The version is fixed per endpoint,
     * not shared.
     */
    @POST("/v1.2/assignments/{assignmentId}/reject")
    Object rejectAssignment(@Path("assignmentId") String assignmentId, @Body RejectAssignmentRequest rejectAssignmentRequest, ResultCallback<? super EmptyResult> callback);

    @POST("/v1.1/assignments/{assignmentId}/complete")
    Object completeAssignment(@Path("assignmentId") String assignmentId, @Body CompleteAssignmentRequest completeAssignmentRequest, ResultCallback<? super EmptyResult> callback);

    /**
     * Assignment list, detail and chat use v1.2, while the other assignment actions use v1.1.
     */
    @GET("/v1.2/assignments")
    Object getAssignments(ResultCallback<? super List<AssignmentResponse>> callback);

    @GET("/v1.2/assignments/{assignmentId}")
    Object getAssignment(@Path("assignmentId") String assignmentId, ResultCallback<? super AssignmentResponse> callback);

    /**
     * The route needs both the DELETE method and the trailing /delete segment.
     */
    @DELETE("/v1.1/assignments/{assignmentId}/delete")
    Object deleteAssignment(@Path("assignmentId") String assignmentId, ResultCallback<? super EmptyResult> callback);

    @POST("/v1.1/assignments/{assignmentId}/accept")
    Object acceptAssignment(@Path("assignmentId") String assignmentId, ResultCallback<? super AssignmentResponse> callback);

    @POST("/v1.1/assignments/{assignmentId}/archive")
    Object archiveAssignment(@Path("assignmentId") String assignmentId, ResultCallback<? super EmptyResult> callback);

    @POST("/v1.1/assignments/{assignmentId}/seen-update")
    Object markSeenUpdate(@Path("assignmentId") String assignmentId, ResultCallback<? super EmptyResult> callback);

    @GET("/v1.2/assignments/{assignmentId}/chat")
    Object getAssignmentChat(@Path("assignmentId") String assignmentId, ResultCallback<? super List<MessageResponse>> callback);

    @POST("/v1.2/assignments/{assignmentId}/chat")
    Object postChatMessage(@Path("assignmentId") String assignmentId, @Body MessageRequest messageRequest, ResultCallback<? super EmptyResult> callback);

    @POST("/v1.1/agent/feedback")
    Object sendFeedback(@Body FeedbackRequest feedbackRequest, ResultCallback<? super EmptyResult> callback);
}
