// Hands on to play-services-tasks: a Task awaited in a coroutine (what kotlinx-coroutines-play-services' await does).
package taskawait

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwaiter {
    suspend fun <T> await(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener {
            val error = it.exception
            if (error == null) continuation.resume(it.result) else continuation.resumeWithException(error)
        }
    }
}
