/*
 * Reloads the profile and sets mutableRequesting false no sooner than one second after starting.
 */
package alerts

import androidx.lifecycle.viewModelScope
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ProfileViewModel.refreshWithMinimumDelay() {
    viewModelScope.launch {
        val start = System.currentTimeMillis()
        val job = launch {
            loadProfileData()
        }
        job.join()
        val end = System.currentTimeMillis()
        val duration = Duration.ofSeconds(1).toMillis()
        // E.g. a 300 ms load waits 700 ms more; a load over 1000 ms waits nothing.
        val delayTime = duration - (end - start)
        if (delayTime > 0) {
            delay(delayTime)
        }
        mutableRequesting.value = false
    }
}
