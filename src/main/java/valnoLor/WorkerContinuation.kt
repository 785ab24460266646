/*
 * Holds the suspended state of the worker's doWork so that it can resume later. Its fields keep
 * the worker, a shared reference, a label, a counter, the last result and flags. invokeSuspend
 * stores the incoming result, sets the sign bit of resumeFlags and calls doWork again, passing
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package valnoLor

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import se.callanex.larm.criticalAlert.CriticalAlertWorker

class WorkerContinuation(
    val worker: CriticalAlertWorker,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var workerRef: CriticalAlertWorker? = null
    var lockRef: Ref.ObjectRef<Any?>? = null
    var label: Int = 0
    var counter: Int = 0
    var result: Any? = null
    var resumeFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        resumeFlags = resumeFlags or Int.MIN_VALUE
        // Calls the suspending doWork with this continuation.
        return (CriticalAlertWorker::doWork as (CriticalAlertWorker, Continuation<Any?>) -> Any?)(worker, this)
    }
}
