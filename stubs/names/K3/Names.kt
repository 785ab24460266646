// Hands on to com.google.android.gms.tasks.TaskCompletionSource (Play services tasks).
package K3

import com.google.android.gms.tasks.TaskCompletionSource

typealias h_2 = TaskCompletionSource<Any?>

fun TaskCompletionSource<Any?>.b(result: Any?) = setResult(result)
fun TaskCompletionSource<Any?>.a(exception: Exception) = setException(exception)
