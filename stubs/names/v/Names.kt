// Hands on to androidx.compose.animation.core (Compose 1.7.6): a float animated as a state, tweens and
// easings, under the R8 names the decompiled code uses.
@file:Suppress("UNCHECKED_CAST")

package v

import P.composeWith
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

object g_2 {
    /** animateFloatAsState(target, spec, label); a set bit 1 of mask leaves the spec at its default. */
    fun b(target: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composeWith(composer) { animateFloatAsState(target, spec ?: spring(), label = label) }
}

object d_2 {
    /** tween(duration, delay, easing); a set bit k of mask leaves parameter k at its default. */
    fun <T> m(duration: Int, delay: Int, easing: Easing, mask: Int): androidx.compose.animation.core.TweenSpec<T> =
        tween(if (mask and 1 != 0) 300 else duration, if (mask and 2 != 0) 0 else delay, easing)
}

object z_2 {
    val b: Easing = LinearEasing
}
/** Animatable(initialValue, typeConverter, visibilityThreshold), its label left at its default. */
typealias c_2 = androidx.compose.animation.core.Animatable<*, *>
fun <T, V : androidx.compose.animation.core.AnimationVector> c_2(initialValue: T, typeConverter: androidx.compose.animation.core.TwoWayConverter<T, V>, visibilityThreshold: T?, mask: Int) =
    androidx.compose.animation.core.Animatable(initialValue, typeConverter, visibilityThreshold)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.animation.core.Animatable<*, *>.c: androidx.compose.animation.core.AnimationState<*, *> get() = internalState
