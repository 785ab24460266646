/*
 * Loops in the ViewModel scope until cancelled: it reloads the alert state, waits five seconds,
 * then logs. The Job is kept in job so f() can cancel it.
 */
package alerts

import androidx.lifecycle.viewModelScope
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog

fun ProfileViewModel.availableAgentsPoller() {
    job = viewModelScope.launch {
        while (true) {
            LoadAlertsState(this@availableAgentsPoller).run()
            delay(5.toDuration(DurationUnit.SECONDS))
            val logger = AppLog.logger
            logger.tag("AvailableAgents")
            logger.d("Polled available agents")
        }
    }
}
