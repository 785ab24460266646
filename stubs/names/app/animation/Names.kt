// Hands on to androidx.compose.animation.core's Animatable (Compose 1.7.6).
package app.animation

typealias AnimatedValue = androidx.compose.animation.core.Animatable<*, *>
/** An Offset's Animatable (the selection magnifier's): its value, and snapTo. */
typealias SuspendAnimatedState<T> = androidx.compose.animation.core.Animatable<T, androidx.compose.animation.core.AnimationVector2D>
val <T> androidx.compose.animation.core.Animatable<T, *>.current: T get() = value
suspend fun <T> androidx.compose.animation.core.Animatable<T, *>.emit(target: T) = snapTo(target)
