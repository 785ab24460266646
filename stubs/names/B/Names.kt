// Hands on to androidx.compose.foundation.lazy (Compose 1.7.6): LazyListState and its internal
// modifiers and states, the semantic and beyond-bounds states, the measure policy and the item
// provider property, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package B

import P.composeWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListLambdas
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import kotlin.jvm.internal.PropertyReference0Impl
import kotlinx.coroutines.CoroutineScope

typealias C_2 = LazyListState
typealias d_2 = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
typealias e_2 = LazyListBeyondBoundsState

val LazyListState.k get() = remeasurementModifier
val LazyListState.l get() = awaitLayoutModifier
val LazyListState.m get() = itemAnimator
val androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator<*>.i get() = this.modifier
val LazyListState.n get() = beyondBoundsInfo
val LazyListState.o get() = prefetchState
val LazyListState.f get() = internalInteractionSource

object F_2 {
    fun a(composer: Composer): LazyListState = composeWith(composer) { rememberLazyListState() }
}

/** The semantic state of a vertical list. */
fun d_2(state: LazyListState): androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState = LazyLayoutSemanticState(state, true)

/** The item scope and the item size bounds (int states) the item provider is built with. */
class c_2 {
    val scope = LazyItemScopeImpl()
    lateinit var a: MutableIntState
    lateinit var b: MutableIntState
}

/** The measure policy of a vertical LazyList. */
fun q_2(
    state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, itemProvider: Any,
    verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, stickyHeadersEnabled: Boolean,
    beyondBoundsItemCount: Int, coroutineScope: CoroutineScope, graphicsContext: GraphicsContext,
    horizontalAlignment: Alignment.Horizontal?, verticalAlignment: Alignment.Vertical?,
): Any = LazyListLambdas.measurePolicy(
    state, contentPadding, reverseLayout, itemProvider as () -> LazyListItemProvider, verticalArrangement,
    horizontalArrangement, stickyHeadersEnabled, beyondBoundsItemCount, coroutineScope, graphicsContext,
    horizontalAlignment, verticalAlignment,
)

/** The property reference state::value (the item provider), read without reflection. */
class k_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (boundReceiver as State<*>).value
}

/** AndroidParagraphIntrinsics' typeface resolver lambda; [b] is the intrinsics it captures. */
typealias g_2 = kotlin.jvm.internal.Lambda<*>
val g_2.b: Any get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this)
/** The first commit's DispatchLambda (kind 2 the lazy layout's pinnable item effect, kind 23 ConstraintLayout's semantics). */
typealias z_2 = app.functional.DispatchLambda
