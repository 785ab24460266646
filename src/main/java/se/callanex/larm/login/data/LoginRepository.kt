/*
 * Talks to the SSO service for a login flow: it fetches an app-level bearer token, starts a login,
 * polls for its outcome, refreshes tokens and lists municipalities. Every request except the token
 * fetch first checks the in-memory bearer token and renews it when it is null or the JWT check
 * returns true, then sends it as a "Bearer" header. Each call sorts its outcome the same way:
 * success wraps the response, HTTP errors become ErrorResult with code and body, and other
 * exceptions become EmptyResult. The network-lost holder is told which case happened. The chosen
 * login method is saved in a preferences DataStore and read back as a flow.
 */
package se.callanex.larm.login.data

import android.content.Context
import androidx.datastore.preferences.core.edit
import com.auth0.android.jwt.JWT
import com.auth0.android.jwt.c
import app.alarm.ui.NetworkLostHolder
import app.alarm.ui.SessionStore
import http.url
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import logging.AppLogger
import larm.repository.ApiResult
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import repository.LoginMethodKey
import larm.repository.Success
import repository.loginMethodPreferencesDataStore
import retrofit2.HttpException
import se.callanex.larm.login.data.models.AuthTokenRequest
import se.callanex.larm.login.data.models.AuthenticateRequest
import se.callanex.larm.login.data.models.AuthenticateResponse
import se.callanex.larm.login.data.models.CollectRequest
import se.callanex.larm.login.data.models.CollectResponse
import se.callanex.larm.login.data.models.LoginType
import se.callanex.larm.login.data.models.RefreshTokenRequest
import se.callanex.larm.login.data.models.TokenResponse

/**
 * Holds one bearer token that every call on an instance shares; NetworkLostHolder is used only for
 * its networkLostListener.
 */
class LoginRepository(
    private val context: Context,
    private val user: SessionStore,
    private val ssoApi: SSOApi,
    private val apiResultConverter: NetworkLostHolder
) {
    /**
     * App-level token kept only in memory. It is set only by getAuthToken after a non-null body
     * and read by every request header. It starts null, so the first request on a new instance
     * fetches a token first.
     */
    private var bearerAuth: String? = null

    /**
     * Emits "mobilebankid" when no value was ever saved, and emits again whenever startLogin
     * writes a new one.
     */
    val storedLoginMethod: Flow<String> =
        context.loginMethodPreferencesDataStore.data.map { preferences ->
            preferences[LoginMethodKey] ?: "mobilebankid"
        }

    /**
     * Cold flow, so each collector runs the request again. If attempt one yields a non-Success, it
     * throws RuntimeException, retry waits one second and tries once more. If that also fails,
     * catch emits defaultMunicipalities, so collectors get a list rather than an error.
     */
    val municipalities: Flow<List<String>> =
        flow {
            val result = withValidToken {
                try {
                    val response = ssoApi.municipalities(
                        bearerAuth = "Bearer $bearerAuth",
                    )
                    // The call returns a Response wrapper, so the status is checked by hand;
                    // throwing here sends HTTP errors into the same HttpException branch the other
                    // calls use.
                    if (!response.isSuccessful) throw HttpException(response)
                    apiResultConverter.networkLostListener.updateTime(true)
                    Success(response)
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops instead of the cancel being
                    // reported as a lost network.
                    if (e is CancellationException) throw e
                    if (e !is HttpException) {
                        AppLogger.d(e)
                        apiResultConverter.networkLostListener.updateTime(false)
                        EmptyResult
                    } else {
                        AppLogger.e(e, "request.url: ${e.url()}")
                        apiResultConverter.networkLostListener.updateTime(true)
                        val code = e.code()
                        // Reading the error body is blocking I/O, so it runs on Dispatchers.IO.
                        val errorBody = withContext(Dispatchers.IO) { e.response()?.errorBody()?.string() }
                        ErrorResult(code, errorBody)
                    }
                }
            }
            // ErrorResult and EmptyResult both end up here, becoming an exception that the retry
            // operator can see.
            if (result !is Success) {
                throw RuntimeException("Unknown error")
            }
            val municipalities = result.data.body()

            // A successful response with no body yields an empty list, not the defaults.
            emit(municipalities ?: emptyList())
        }
            .retry(retries = 1) {
                // At most one retry, and only RuntimeException subclasses are retried. The
                // one-second wait happens before that check, even for errors that are then not
                // retried.
                delay(1.toDuration(DurationUnit.SECONDS))
                it is RuntimeException
            }
            .catch { emit(defaultMunicipalities) }
            .flowOn(Dispatchers.IO)

    /**
     * Fetches a fresh app-level token with a default request. It returns nothing; its only effect
     * is updating bearerAuth.
     */
    private suspend fun getAuthToken() {
        // Connection failures mark the network as lost; HTTP errors keep the code and error body
        val result: ApiResult<String?> = try {
            val token = ssoApi.authToken(
                authTokenRequest = AuthTokenRequest(),
            ).body()
            apiResultConverter.networkLostListener.updateTime(true)
            Success(token)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e !is HttpException) {
                AppLogger.d(e)
                apiResultConverter.networkLostListener.updateTime(false)
                EmptyResult
            } else {
                AppLogger.e(e, "request.url: ${e.url()}")
                apiResultConverter.networkLostListener.updateTime(true)
                val code = e.code()
                val errorBody = withContext(Dispatchers.IO) { e.response()?.errorBody()?.string() }
                ErrorResult(code, errorBody)
            }
        }
        // On any failure or an empty body, bearerAuth keeps its previous value, which may still be
        // null.
        if (result is Success && result.data != null) {
            bearerAuth = result.data
        }
    }

    /**
     * Returns true when no token is held; otherwise the result comes straight from JWT(it).c(),
     * and the token is parsed again on each call.
     */
    private fun isBearerAuthNullOrExpired(): Boolean {
        return bearerAuth?.let { JWT(it).c() } ?: true
    }

    /**
     * Renews the token only when needed, then runs block. The block reads bearerAuth itself, so it
     * must run after the renewal. The outcome of the token fetch is not passed on, and block runs
     * even when the renewal failed.
     */
    private suspend fun <T> withValidToken(block: suspend () -> ApiResult<T>): ApiResult<T> {
        if (isBearerAuthNullOrExpired()) {
            getAuthToken()
        }
        return block()
    }

    suspend fun collectLogin(
        referenceId: String,
        loginType: LoginType = LoginType.mobilebankid,
        ssn: String? = null,
    ): ApiResult<CollectResponse> {
        // isMunicipality is sent as the text "true" or "false".
        val collectRequest = CollectRequest(
            referenceId = referenceId,
            isMunicipality = loginType.isMunicipality().toString(),
            logonType = loginType,
            ssn = ssn,
        )
        return withValidToken {
            val result: ApiResult<CollectResponse> = try {
                val response = ssoApi.collectLogin(
                    bearerAuth = "Bearer $bearerAuth",
                    collectRequest = collectRequest,
                )
                apiResultConverter.networkLostListener.updateTime(true)
                Success(response)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (e !is HttpException) {
                    AppLogger.d(e)
                    apiResultConverter.networkLostListener.updateTime(false)
                    EmptyResult
                } else {
                    AppLogger.e(e, "request.url: ${e.url()}")
                    apiResultConverter.networkLostListener.updateTime(true)
                    val code = e.code()
                    val errorBody = withContext(Dispatchers.IO) { e.response()?.errorBody()?.string() }
                    ErrorResult(code, errorBody)
                }
            }
            // Tokens are stored only when tokenExtended and its access_token are both present.
            // refresh_token is passed as it is, and expires_in is turned into text, so 3600 is
            // saved as "3600".
            if (result is Success) {
                val response = result.data
                response.tokenExtended?.let { tokensExtended ->
                    tokensExtended.access_token?.let { access_token ->
                        user.saveTokens(
                            accessToken = access_token,
                            refreshToken = tokensExtended.refresh_token,
                            expiresOn = "${tokensExtended.expires_in}",
                        )
                    }
                }
            }
            result
        }
    }

    /**
     * Does the same token check as withValidToken, written inline, then posts the refresh token.
     * Unlike collectLogin it stores nothing, so handling the new tokens is left to the caller.
     */
    suspend fun refreshToken(
        refreshToken: String,
    ): ApiResult<TokenResponse> {
        if (isBearerAuthNullOrExpired()) {
            getAuthToken()
        }

        return try {
            val response = ssoApi.refreshToken(
                bearerAuth = "Bearer $bearerAuth",
                refreshTokenRequest = RefreshTokenRequest(
                    refreshToken = refreshToken,
                ),
            )
            apiResultConverter.networkLostListener.updateTime(true)
            Success(response)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            if (e !is HttpException) {
                AppLogger.d(e)
                apiResultConverter.networkLostListener.updateTime(false)
                EmptyResult
            } else {
                AppLogger.e(e, "request.url: ${e.url()}")
                apiResultConverter.networkLostListener.updateTime(true)
                val code = e.code()
                val errorBody = withContext(Dispatchers.IO) { e.response()?.errorBody()?.string() }
                ErrorResult(code, errorBody)
            }
        }
    }

    suspend fun startLogin(
        loginType: LoginType,
        municipalityName: String? = null,
    ): ApiResult<AuthenticateResponse> {
        val authRequest = AuthenticateRequest(
            isMunicipality = loginType.isMunicipality().toString(),
            logonType = loginType,
            ssn = municipalityName,
        )

        // The method is saved before the request runs, so it stays saved even if the login fails.
        // A null municipality is saved as "mobilebankid", matching the default of
        // storedLoginMethod.
        context.loginMethodPreferencesDataStore.edit { preferences ->
            preferences[LoginMethodKey] = municipalityName ?: "mobilebankid"
        }

        return withValidToken {
            try {
                val response = ssoApi.startLogin(
                    bearerAuth = "Bearer $bearerAuth",
                    authRequest = authRequest,
                )
                apiResultConverter.networkLostListener.updateTime(true)
                Success(response)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                if (e !is HttpException) {
                    AppLogger.d(e)
                    apiResultConverter.networkLostListener.updateTime(false)
                    EmptyResult
                } else {
                    AppLogger.e(e, "request.url: ${e.url()}")
                    apiResultConverter.networkLostListener.updateTime(true)
                    val code = e.code()
                    val errorBody = withContext(Dispatchers.IO) { e.response()?.errorBody()?.string() }
                    ErrorResult(code, errorBody)
                }
            }
        }
    }

    companion object {
        /**
         * Fallback list that municipalities emits once its retry has also failed.
         */
        val defaultMunicipalities: List<String> = listOf(
            "Exempelby"
        )
    }
}
