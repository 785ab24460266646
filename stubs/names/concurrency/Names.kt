// Hands on to kotlinx.coroutines (kotlinx-coroutines-core): runBlocking.
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

object CoroutineLauncher {
    fun <T> execute(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
}
