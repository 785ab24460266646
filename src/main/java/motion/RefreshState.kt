package motion

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** The state of a pull to refresh: refreshing, the indicator's position and its offsets. */
class RefreshState(val scope: CoroutineScope) {
    val mutatorMutex = MutatorMutex()
    val refreshingState = mutableStateOf(false)
    val isRefreshing: Boolean get() = refreshingState.value
    val position = mutableFloatStateOf(0f)
    val pullDistance = mutableFloatStateOf(0f)
    val refreshingOffset = mutableFloatStateOf(0f)
    val threshold = mutableFloatStateOf(0f)
}
