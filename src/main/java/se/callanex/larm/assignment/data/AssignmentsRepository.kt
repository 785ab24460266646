/*
 * Wraps four remote assignment calls (fetch, acknowledge recall, reject and accept) and turns each
 * outcome into an ApiResult: Success with the data, ErrorResult with the HTTP status and error
 * body, or EmptyResult for any other failure. Each call reports to networkLostListener whether the
 * server answered, passing true for any response, including HTTP errors, and false when the call
 * failed without one. Only fetchAssignments converts the data to Assignment and updates the bottom
 * navigation badge. The class holds no mutable state of its own, so the calls need no particular
 * order.
 */
package se.callanex.larm.assignment.data

import B6.I_2
import http.url
import kotlinx.coroutines.withContext
import logging.Logger
import app.util3.toAssignment
import app.api.LarmApi
import larm.repository.ApiResult
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import retrofit2.HttpException
import java.util.concurrent.CancellationException
import se.callanex.larm.api.models.AcknowledgeRecallRequest
import se.callanex.larm.api.models.AssignmentResponse
import se.callanex.larm.core.data.models.Assignment
import se.callanex.larm.assignment.data.models.RejectAssignmentRequest
import app.alarm.ui.BadgeCounter
import app.alarm.ui.NetworkLostHolder
import app.alarm.ui.SessionStore

class AssignmentsRepository(
        private val api: LarmApi,
        private val user: SessionStore,
        private val apiResultConverter: NetworkLostHolder,
        private val bottomNavigationBadge: BadgeCounter) {

    /**
     * Fetches the raw list, then converts it with toAssignment and sets the badge only on success;
     * an ErrorResult is rebuilt with the list type, and an EmptyResult leaves the badge unchanged.
     */
    suspend fun fetchAssignments(): ApiResult<List<Assignment>> {
        val result = try {
            val assignments = api.getAssignments()
            apiResultConverter.networkLostListener.updateTime(true)
            Success(assignments)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops, instead of the cancellation being
            // turned into an EmptyResult.
            when (e) {
                is CancellationException -> throw e
                is HttpException -> {
                    Logger.e(e, "request.url: ${e.url()}")
                    // Retrofit throws HttpException for a non-2xx response, so the server was
                    // reached and the listener still gets true.
                    apiResultConverter.networkLostListener.updateTime(true)
                    // The error body is read inside the I_2.b context; a null response or body
                    // gives a null message.
                    ErrorResult(e.code(), withContext(I_2.b) { e.response()?.errorBody()?.string() })
                }
                else -> {
                    Logger.d(e)
                    // Any other exception means no HTTP response arrived, so the listener is told
                    // false.
                    apiResultConverter.networkLostListener.updateTime(false)
                    EmptyResult
                }
            }
        }
        // Starts as EmptyResult so the EmptyResult branch below needs no assignment.
        var assignmentResult: ApiResult<List<Assignment>> = EmptyResult
        when (result) {
            is Success -> {
                val assignments = result.data.map { it.toAssignment() }
                assignmentResult = Success(assignments)
                // The badge counts updated, non-archived assignments and requests
                var updatedAssignments = if (assignments.isNotEmpty()) {
                    // A request counts even if archived. For example, [updated and active, updated
                    // and archived, archived request] gives 2.
                    assignments.filter { ((it.isUpdated && !it.isArchived()) || it.isRequest()) }.size
                } else 0
                bottomNavigationBadge.setBadgeNumber(updatedAssignments.or(0))
            }
            is ErrorResult -> assignmentResult = ErrorResult(result.code, result.message)
            is EmptyResult -> {
            }
        }
        return assignmentResult
    }

    suspend fun acknowledgeRecall(agentStateProductTypeId: String, id: String, acceptedStr: Boolean): ApiResult<Unit> {
        val ackRecallBody = AcknowledgeRecallRequest(
                user.getAgentId(),
                id,
                acceptedStr
        )
        // Uses the same error mapping as fetchAssignments; on success the body is ignored and
        // Success(Unit) is returned.
        return try {
            api.acknowledgeRecall(agentStateProductTypeId, ackRecallBody)
            apiResultConverter.networkLostListener.updateTime(true)
            Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is HttpException -> {
                    Logger.e(e, "request.url: ${e.url()}")
                    apiResultConverter.networkLostListener.updateTime(true)
                    ErrorResult(e.code(), withContext(I_2.b) { e.response()?.errorBody()?.string() })
                }
                else -> {
                    Logger.d(e)
                    apiResultConverter.networkLostListener.updateTime(false)
                    EmptyResult
                }
            }
        }
    }

    suspend fun rejectAssignment(assignmentId: String, agentStateProductTypeId: String, reason: String): ApiResult<Unit> {
        // A missing "phoneNumber" preference is sent as an empty string rather than null.
        val rejectBody = RejectAssignmentRequest(
                agentStateProductTypeId,
                user.prefs.getString("phoneNumber", null).orEmpty(),
                reason
        )
        return try {
            api.rejectAssignment(assignmentId, rejectBody)
            apiResultConverter.networkLostListener.updateTime(true)
            Success(Unit)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is HttpException -> {
                    Logger.e(e, "request.url: ${e.url()}")
                    apiResultConverter.networkLostListener.updateTime(true)
                    ErrorResult(e.code(), withContext(I_2.b) { e.response()?.errorBody()?.string() })
                }
                else -> {
                    Logger.d(e)
                    apiResultConverter.networkLostListener.updateTime(false)
                    EmptyResult
                }
            }
        }
    }

    /**
     * Returns the AssignmentResponse unconverted and leaves the badge count untouched.
     */
    suspend fun acceptAssignment(agentStateProductTypeId: String): ApiResult<AssignmentResponse> {
        return try {
            val assignment = api.acceptAssignment(agentStateProductTypeId)
            apiResultConverter.networkLostListener.updateTime(true)
            Success(assignment)
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is HttpException -> {
                    Logger.e(e, "request.url: ${e.url()}")
                    apiResultConverter.networkLostListener.updateTime(true)
                    ErrorResult(e.code(), withContext(I_2.b) { e.response()?.errorBody()?.string() })
                }
                else -> {
                    Logger.d(e)
                    apiResultConverter.networkLostListener.updateTime(false)
                    EmptyResult
                }
            }
        }
    }

}
