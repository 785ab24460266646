// Hands on to kotlin.coroutines (Kotlin standard library) and kotlinx.coroutines (kotlinx-coroutines-core):
// launch as it is called with its default arguments spelt out.
package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext

object CoroutineLauncher {
    /** scope.launch(context, start, block); a null context or start takes launch's default. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: suspend (CoroutineScope) -> Unit, defaults: Int): Job =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT) { block(this) }
}

typealias Task = Job
