// Hands on to androidx.compose.animation.core's Animatable (Compose 1.7.6).
package app.animation

typealias AnimatedValue = androidx.compose.animation.core.Animatable<*, *>
