/*
 * Deletes the saved position on the server and clears the local position cache only after that
 * call succeeds. DeletePositionAction exposes the deletion as a suspend function of a coroutine
 * scope.
 */
package app.position

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import logging.Logger
import larm.repository.Success

suspend fun PositionRepository.deleteManualPosition() = coroutineScope {
    val result = apiResultConverter.runApiCall<Unit> {
        api.deleteSavedPosition()
    }
    // On an ErrorResult or EmptyResult, nothing local is removed, so the cache is cleared only
    // once the server confirms the deletion.
    if (result !is Success) {
        Logger.logMessage("Failed to delete manual position")
        return@coroutineScope Unit
    }
    clearStoredPosition()
}

/** The saved position's deletion as the profile runs it on a background dispatcher (ProfileEmitter). */
class DeletePositionAction(private val repository: PositionRepository, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.deleteManualPosition()
    }
}
