/*
 * Logs in in two steps through the view model's repository. It fetches a token for the username
 * and password and stores it in the user's preferences. It then reads the name from the token
 * payload and signs in with that name and a device id. Outcomes are written to the view model's
 * loading, loginError and loginSuccess values rather than returned.
 */
package app.login2

import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import se.callanex.larm.login.data.models.ErrorState

internal class LoginRoutine(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
) {
    suspend fun run(scope: CoroutineScope) {
        val repo = viewModel.apiRepository
        // ErrorResult and EmptyResult both end the routine early with a server error and loading
        // cleared, before anything is stored.
        val token = when (val tokenResult = repo.fetchToken(username, password)) {
            is Success -> {
                val value = tokenResult.data.also {
                    viewModel.user.prefs.edit().apply { putString("tokenPassword", it); apply() }
                    viewModel.user.prefs.edit().apply { putBoolean("isUsingPassword", true); apply() }
                }
                value
            }
            is ErrorResult -> {
                viewModel.loginError.value = ErrorState.LoginServer
                viewModel.loading.value = false
                return
            }
            EmptyResult -> {
                viewModel.loginError.value = ErrorState.LoginServer
                viewModel.loading.value = false
                return
            }
        }

        // The token's payload is its second '.'-separated part, Base64 encoded
        val parts = token.split('.')
        // Needs at least two parts; a token without a dot makes parts[1] throw. For a token a.b.c,
        // b is decoded as URL-safe Base64 into a JSON string.
        val decoded = Base64.decode(parts[1], Base64.URL_SAFE).toString(Charsets.UTF_8)
        val idToken = IdTokenParser(decoded).parse()
        val email = idToken.name.toString()
        val deviceId = "device-123"

        when (val signInResponse = repo.signIn(email, deviceId)) {
            is Success -> {
                viewModel.loading.value = false
                viewModel.loginSuccess.value = Unit
            }
            is ErrorResult -> {
                viewModel.loginError.value = ErrorState.LoginServer
                viewModel.loading.value = false
            }
            EmptyResult -> {
                viewModel.loading.value = false
                viewModel.loginError.value = ErrorState.LoginServer
                // Only this branch cancels the given scope, which under LoginTimeoutJob is the
                // timeout block.
                scope.cancel()
            }
        }
    }
}
