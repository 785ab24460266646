// Hands on to play-services-maps' RuntimeRemoteException and Kotlin's NoWhenBranchMatchedException under the R8
// name the decompiled code uses for both.
package B3

fun b_2(exception: android.os.RemoteException): RuntimeException = com.google.android.gms.maps.model.RuntimeRemoteException(exception)
fun b_2(): RuntimeException = NoWhenBranchMatchedException()
