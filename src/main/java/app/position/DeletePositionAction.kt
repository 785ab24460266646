package app.position

import kotlinx.coroutines.coroutineScope
import logging.Logger
import larm.repository.Success

suspend fun PositionRepository.deleteManualPosition() = coroutineScope {
    val result = apiResultConverter.runApiCall<Unit> {
        api.deleteSavedPosition()
    }
    // The cached position is cleared only once the server delete succeeds.
    if (result !is Success) {
        Logger.logMessage("Failed to delete manual position")
        return@coroutineScope Unit
    }
    clearStoredPosition()
}
