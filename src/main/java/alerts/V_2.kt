package alerts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The available-agents poller of the profile [screen] while it is shown: the agents every five seconds. */
class V_2(private val screen: X_2, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            LoadAlertsState(screen as ProfileViewModel).run()
            delay(5000)
        }
    }
}
