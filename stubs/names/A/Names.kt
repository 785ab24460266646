// Hands on to androidx.compose.foundation.layout (Compose 1.7.6): arrangements, the Box/Column/Row
// measure policies, Box, Spacer, padding values and the row/column weight, under the names the
// decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package A

import P.composeWith
import P.unchecked
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.exclude

typealias i_2 = Arrangement.Vertical
typealias f_2 = Arrangement.Horizontal
typealias Y_2 = PaddingValues

/** PaddingValues(start, top, end, bottom), in dp. */
fun Z_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Arrangement.spacedBy(space dp). */
fun h_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

object k_2 {
    val a: Arrangement.Horizontal = Arrangement.Start
    val b: Arrangement.Horizontal = Arrangement.End
    val c: Arrangement.Vertical = Arrangement.Top
    val d: Arrangement.Vertical = Arrangement.Bottom
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center
}

object w_2 {
    fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composeWith(composer) { columnMeasurePolicy(arrangement, alignment) }
}

object d0_2 {
    fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composeWith(composer) { rowMeasurePolicy(arrangement, alignment) }
}

object p_2 {
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

object c_2 {
    /** Box(modifier, contentAlignment, propagateMinConstraints, content). */
    fun a(modifier: Modifier, alignment: Alignment?, propagateMinConstraints: Boolean, content: Any, composer: Composer, changed: Int) =
        composeWith(composer) {
            Box(modifier, alignment ?: Alignment.TopStart, propagateMinConstraints,
                unchecked<@Composable BoxScope.() -> Unit>(content))
        }

    /** Spacer(modifier). */
    fun b(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }
}

/** ColumnScope weight 1 (ColumnScopeInstance). */
object z_2 {
    val a: z_2 get() = this
    /**
     * The weight is fixed at 1 and starts from an empty Modifier, whereas ColumnScope.weight takes
     * any positive weight and chains onto the Modifier it is called on.
     */
    fun a(fill: Boolean): Modifier = with(ColumnScopeInstance) { Modifier.weight(1f, fill) }
}

/** RowScope weight 1 (RowScopeInstance). */
object g0_2 {
    val a: androidx.compose.foundation.layout.RowScope = RowScopeInstance
    /**
     * The weight is fixed at 1 with fill always true, whereas RowScope.weight takes any positive
     * weight and a fill flag that only defaults to true.
     */
    fun a(modifier: Modifier): Modifier = with(RowScopeInstance) { modifier.weight(1f, true) }
}

/** The app's ComposeLambda, under its R8 name. */
typealias u0_2 = app.compose.content.ComposeLambda
/** MultiActionLambda, under its R8 name. */
typealias o0_2 = app.compose.content.MultiActionLambda
typealias m0_2 = androidx.compose.foundation.layout.WindowInsets

/** LiveData.observeAsState's effect ([kind] 15): observes [liveData] for [owner] into [state] until disposed. */
class U_2(private val liveData: Any, private val owner: Any, private val state: Any, private val kind: Int) :
    (androidx.compose.runtime.DisposableEffectScope) -> androidx.compose.runtime.DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        val data = liveData as androidx.lifecycle.LiveData<Any?>
        val observer = androidx.lifecycle.Observer<Any?> { (state as androidx.compose.runtime.MutableState<Any?>).value = it }
        data.observe(owner as androidx.lifecycle.LifecycleOwner, observer)
        return scope.onDispose { data.removeObserver(observer) }
    }
}
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
/** Animation's DisposableEffect results R8 merged: [kind] 6 removes an infinite transition's animation, 7 a child
 * transition, 8 a deferred animation, 9 a transition animation, each from [owner]. */
class n0_2(private val owner: Any, private val kind: Int, private val item: Any) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (owner as androidx.compose.animation.core.InfiniteTransition).removeAnimation(item as androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState<*, *>)
            7 -> (owner as androidx.compose.animation.core.Transition<Any?>).removeTransition(item as androidx.compose.animation.core.Transition<*>)
            8 -> (owner as androidx.compose.animation.core.Transition<Any?>).removeAnimation(item as androidx.compose.animation.core.Transition<Any?>.DeferredAnimation<*, *>)
            else -> (owner as androidx.compose.animation.core.Transition<Any?>).removeAnimation(item as androidx.compose.animation.core.Transition<Any?>.TransitionAnimationState<*, *>)
        }
    }
}
fun PaddingValues.b(layoutDirection: androidx.compose.ui.unit.LayoutDirection): Float = calculateLeftPadding(layoutDirection).value
/** insets.exclude(other). */
fun D_2(insets: androidx.compose.foundation.layout.WindowInsets, other: androidx.compose.foundation.layout.WindowInsets) = insets.exclude(other)
