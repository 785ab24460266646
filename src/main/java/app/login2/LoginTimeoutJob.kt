/*
 * Runs LoginRoutine with a 30-second limit. If the limit is hit, it clears loading and reports a
 * TimedOut error to the view model.
 */
package app.login2

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import se.callanex.larm.login.data.models.ErrorState

internal class LoginTimeoutJob(
    private val viewModel: LoginViewModel,
    private val username: String,
    private val password: String,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as the coroutine's block; the scope is not read. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val timedOut: Unit? = withTimeoutOrNull(30.toDuration(DurationUnit.SECONDS)) {
            val routine = LoginRoutine(viewModel, username, password)
            routine.run(this)
        }
        // withTimeoutOrNull yields null on timeout, while a normal finish gives Unit, so no
        // timeout error is posted then.
        if (timedOut == null) {
            viewModel.loading.value = false
            viewModel.loginError.value = ErrorState.TimedOut
        }
    }
}
