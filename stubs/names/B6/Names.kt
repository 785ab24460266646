// Hands on to kotlinx.coroutines (kotlinx-coroutines-core).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package B6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.unboxState

typealias x_2 = CoroutineScope

object I_2 {
    val b: CoroutineDispatcher get() = Dispatchers.IO
}

/** BuildersKt.launch$default: a set bit k in mask leaves parameter k at its default. */
object A_2 {
    /**
     * mask is not read: only a null context or start gets its default, where launch$default uses
     * the default for each set mask bit.
     */
    @Suppress("UNCHECKED_CAST")
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
}

typealias e0_2 = Job
typealias g_2 = kotlinx.coroutines.CancellableContinuation<Unit>

object u_2 {
    val b: Job.Key = Job
}

fun Job.c(cause: kotlinx.coroutines.CancellationException?) = cancel(cause)

/** The completed-with-an-exception state of a job, [a] its cause. */
typealias o_2 = kotlinx.coroutines.CompletedExceptionally
val kotlinx.coroutines.CompletedExceptionally.a: Throwable get() = cause
val A_2.e: Any get() = kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
fun A_2.E(state: Any?): Any? = state.unboxState()
