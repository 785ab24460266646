// Hands on to androidx.lifecycle.compose (lifecycle-runtime-compose): the lifecycle owner local.
package Q1

object e_2 {
    val a = androidx.lifecycle.compose.LocalLifecycleOwner
}
