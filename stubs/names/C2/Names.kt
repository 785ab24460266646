// Hands on to com.google.android.gms.tasks (play-services-tasks).
package C2

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor

object f_2 {
    fun <T> l(executor: Executor, callable: Callable<T>): Task<T> = Tasks.call(executor, callable)
}
