/*
 * Adds authorization and device headers to each outgoing OkHttp request and turns 401 and 403
 * responses into dialog messages on the unauthorized live data. Before the request is built,
 * intercept checks the stored access token with c(). When that returns true, it launches a refresh
 * that holds the mutex, reports the event through reportExpiredToken and saves the tokens that
 * loginRepository returns. Tokens and the password-mode flag are read from the SessionStore
 * preferences, so a successful saveTokens changes what later calls put in the header.
 */
package auth

import alerts.CriticalAlertWorkRequest

import analytics.Analytics

import app.network.ApiClientFactory

import app.alarm.ui.OneShotLiveData
import app.alarm.ui.SessionStore
import androidx.lifecycle.h

import app.util.DialogButton

import com.auth0.android.jwt.JWT
import com.auth0.android.jwt.c

import concurrency.CoroutineLauncher

import coroutines.EmptyCoroutineContext

import larm.repository.Success

import androidx.lifecycle.ViewModel
import okhttp3.Interceptor
import okhttp3.Response

import reporting.AlertCause

import se.callanex.larm.R
import se.callanex.larm.login.data.LoginRepository

import sync.Mutex
import sync.MutexFactory

class AuthInterceptor(
    val user: SessionStore,
    val loginRepository: LoginRepository,
    val deviceId: String,
    val tracker: ApiClientFactory,
) : ViewModel(), Interceptor {

    companion object {
        @JvmStatic
        fun reportExpiredToken(interceptor: AuthInterceptor) {
            // The alert carries the agent id and only the last eight characters of the stored
            // access token, or null when no token is stored.
            val alertWorkRequest = CriticalAlertWorkRequest(
                AlertCause(),
                "AccessTokenExpired",
                "userId: ${interceptor.user.getAgentId()}, accessToken: ...${
                    interceptor.user.prefs.getString("accessToken", null)?.takeLast(8)
                }",
                6,
            )
            alertWorkRequest.report(interceptor.tracker)
        }
    }

    /**
     * Serializes refreshes so that concurrent intercept calls do not each refresh with the same
     * refresh token.
     */
    val scope: Mutex = MutexFactory.create()

    val unauthorized = OneShotLiveData<DialogButton>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Refresh the tokens if the stored access token is flagged by the JWT check.
        val accessToken = user.prefs.getString("accessToken", null)
        if (accessToken != null && JWT(accessToken).c()) {
            CoroutineLauncher.execute(EmptyCoroutineContext) {
                scope.lock(null)
                try {
                    // Re-check inside the lock.
                    val tokenNow = user.prefs.getString("accessToken", null)
                    // Re-reading the token after lock means a caller that waited while another
                    // saved fresh tokens finds c() false and skips a second refresh.
                    if (tokenNow != null && JWT(tokenNow).c()) {
                        reportExpiredToken(this@AuthInterceptor)
                        val refreshToken = user.prefs.getString("refreshToken", null)
                        if (refreshToken != null) {
                            val result = loginRepository.refreshToken(refreshToken)
                            if (result is Success) {
                                // A failing saveTokens is logged and swallowed, leaving the
                                // previous tokens stored; a non-Success result or a missing
                                // refresh token also leaves them untouched.
                                try {
                                    user.saveTokens(
                                        result.data.access_token,
                                        result.data.refresh_token,
                                        result.data.expires_in.toString(),
                                    )
                                } catch (e: Exception) {
                                    Analytics.log(e)
                                }
                            }
                        }
                    }
                } finally {
                    scope.unlock(null)
                }
            }
        }

        // Read after the refresh block; password sessions send the tokenPassword value instead of
        // the access token.
        val token = if (user.isUsingPassword()) {
            user.prefs.getString("tokenPassword", null)
        } else {
            user.prefs.getString("accessToken", null)
        }

        val newRequest = originalRequest.newBuilder()
            .header("Authorization", "Bearer $token")
            .header(
                "x-device-id",
                if (user.isUsingPassword()) "device-123"
                else deviceId
            )
            .header("x-app-version", "2.31.0")
            .header("x-app-os", "android")
            .build()

        val response = chain.proceed(newRequest)

        // Both status codes only queue a dialog; the response itself is returned to the caller
        // unchanged.
        if (response.code == 403) {
            unauthorized.h(DialogButton(R.string.information, R.string.caretaker_code_invalid))
        }

        if (response.code == 401) {
            unauthorized.h(DialogButton(R.string.agent_id_invalid, R.string.check_your_agent_id))
        }

        return response
    }
}
