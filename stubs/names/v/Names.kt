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

/**
 * The mask and changed arguments are ignored: a null spec falls back to spring(), which is
 * animateFloatAsState's default, but a non-null spec is used even where the mask asks for the
 * default.
 */
object g_2 {
    /** animateFloatAsState(target, spec, label); a set bit 1 of mask leaves the spec at its default. */
    fun b(target: Float, spec: AnimationSpec<Float>?, label: String, composer: Composer, changed: Int, mask: Int): State<Float> =
        composeWith(composer) { animateFloatAsState(target, spec ?: spring(), label = label) }
}

/**
 * Only the duration and delay bits of the mask are checked, so the passed easing is always used,
 * whereas tween's default easing is FastOutSlowInEasing.
 */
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
/**
 * The mask is ignored, so visibilityThreshold is used as given even where the mask asks for
 * Animatable's default of null.
 */
fun <T, V : androidx.compose.animation.core.AnimationVector> c_2(initialValue: T, typeConverter: androidx.compose.animation.core.TwoWayConverter<T, V>, visibilityThreshold: T?, mask: Int) =
    androidx.compose.animation.core.Animatable(initialValue, typeConverter, visibilityThreshold)
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.animation.core.Animatable<*, *>.c: androidx.compose.animation.core.AnimationState<*, *> get() = internalState
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias h0_2 = androidx.compose.animation.core.Transition<*>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias c0_2 = androidx.compose.animation.core.Transition<*>.DeferredAnimation<*, *>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias e0_2 = androidx.compose.animation.core.Transition<*>.TransitionAnimationState<*, *>
typealias I_2 = androidx.compose.animation.core.InfiniteTransition
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias F_2 = androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>
/** The transition's private child transitions and animations. */
val androidx.compose.animation.core.Transition<*>.j: MutableList<Any?> get() = androidx.compose.animation.core.Transition::class.java.getDeclaredField("_transitions").apply { isAccessible = true }.get(this) as MutableList<Any?>
val androidx.compose.animation.core.Transition<*>.i: MutableList<Any?> get() = androidx.compose.animation.core.Transition::class.java.getDeclaredField("_animations").apply { isAccessible = true }.get(this) as MutableList<Any?>
/** The infinite transition's private animations and refresh flag. */
val androidx.compose.animation.core.InfiniteTransition.a: androidx.compose.runtime.collection.MutableVector<Any?> get() = androidx.compose.animation.core.InfiniteTransition::class.java.getDeclaredField("_animations").apply { isAccessible = true }.get(this) as androidx.compose.runtime.collection.MutableVector<Any?>
val androidx.compose.animation.core.InfiniteTransition.b: androidx.compose.runtime.MutableState<Any?> get() = androidx.compose.animation.core.InfiniteTransition::class.java.getDeclaredField("refreshChildNeeded\$delegate").apply { isAccessible = true }.get(this) as androidx.compose.runtime.MutableState<Any?>
fun androidx.compose.runtime.collection.MutableVector<Any?>.b(element: Any?) = add(element)
/** Transition.animateTo's launched lambda and its empty dispose (private to animation-core). */
fun f0_2(transition: androidx.compose.animation.core.Transition<*>, continuation: kotlin.coroutines.Continuation<*>?): Any =
    Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$1").declaredConstructors.single().apply { isAccessible = true }.newInstance(transition, continuation)
fun g0_2(): androidx.compose.runtime.DisposableEffectResult =
    Class.forName("androidx.compose.animation.core.Transition\$animateTo\$1\$1\$invoke\$\$inlined\$onDispose\$1").declaredConstructors.single().apply { isAccessible = true }.newInstance() as androidx.compose.runtime.DisposableEffectResult
fun androidx.compose.animation.core.Animatable<*, *>.d(): Any? = value
