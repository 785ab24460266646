// Hands on to com.google.android.gms.tasks (play-services-tasks): OnSuccessListener and OnFailureListener, their
// callbacks under the R8 names the decompiled code uses.
package A4

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/** OnSuccessListener, its onSuccess under the R8 name b. */
interface b_2 : OnSuccessListener<Any?> {
    fun b(result: Any?)
    override fun onSuccess(result: Any?) = b(result)
}

/** OnFailureListener, its onFailure under the R8 name c. */
interface a_2 : OnFailureListener {
    fun c(exception: Exception)
    override fun onFailure(exception: Exception) = c(exception)
}
