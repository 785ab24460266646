/*
 * Copies isKnownPosition, ticker and sweepRunning from each emitted position state into
 * mutableState, and keeps every other profile field.
 */
package alerts

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Collects the position state into the profile state
 */
fun ProfileViewModel.CollectFlowCoroutine() {

    viewModelScope.launch {

        // Each call starts another collector, and it stays until the ViewModel scope is cancelled.
        positionRepository.positionState.collect { value ->
            mutableState.update { currentState ->
                currentState.copy(
                    isKnownPosition = value.isKnownPosition,
                    ticker = value.ticker,
                    sweepRunning = value.sweepRunning,
                )
            }
        }
    }
}
