// Hands on to androidx.compose.ui.platform's Android composition locals (Compose 1.7.6). Kotlin does
// not see the AndroidCompositionLocals_androidKt file class, so callers import this object under that
// name.
package androidx.compose.ui.platform

object AndroidCompositionLocals {
    val b = LocalContext
    val f = LocalView
}

val AndroidCompositionLocals.a get() = LocalConfiguration
