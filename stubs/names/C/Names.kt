// Hands on to androidx.compose.foundation.lazy.layout (Compose 1.7.6): the beyond-bounds modifier of a
// lazy layout.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package C

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.LayoutDirection

typealias n_2 = Modifier

fun n_2(
    state: LazyLayoutBeyondBoundsState, beyondBoundsInfo: LazyLayoutBeyondBoundsInfo, reverseLayout: Boolean,
    layoutDirection: LayoutDirection, orientation: Orientation,
): Modifier = Modifier.composed {
    // enabled is fixed to true here, where the library function takes it as an argument.
    lazyLayoutBeyondBoundsModifier(state, beyondBoundsInfo, reverseLayout, layoutDirection, orientation, true)
}

/** Ends the current group (a node when isNode), starts a replaceable group and returns its remembered value. */
object o_2 {
    fun e(composer: androidx.compose.runtime.Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}

/** The lazy layout's saveable state holder (its SaveableStateProvider is Z.d). */
typealias P_2 = androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
/**
 * The lazy layout's pinnable item (its private LazyLayoutPinnableItem, a PinnableContainer and its own
 * pinned handle), built and read through reflection: c its index state, d its pins count, e its
 * parent's handle, f its parent container.
 */
typealias D_2 = androidx.compose.ui.layout.PinnableContainer
typealias E_2 = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
private val pinnableItemClass = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem")
private fun D_2.field(name: String): Any? = pinnableItemClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
fun D_2(key: Any?, pinnedItemList: E_2?): D_2 =
    pinnableItemClass.declaredConstructors.first { it.parameterCount == 2 }.apply { isAccessible = true }.newInstance(key, pinnedItemList) as D_2
val D_2.c: androidx.compose.runtime.MutableIntState get() = field("index\$delegate") as androidx.compose.runtime.MutableIntState
val D_2.d: androidx.compose.runtime.MutableIntState get() = field("pinsCount\$delegate") as androidx.compose.runtime.MutableIntState
val D_2.e: androidx.compose.runtime.MutableState<Any?> get() = field("parentHandle\$delegate") as androidx.compose.runtime.MutableState<Any?>
val D_2.f: androidx.compose.runtime.MutableState<Any?> get() = field("_parentPinnableContainer\$delegate") as androidx.compose.runtime.MutableState<Any?>
fun D_2.a(): androidx.compose.ui.layout.PinnableContainer.PinnedHandle = pin()
fun D_2.b() = (this as androidx.compose.ui.layout.PinnableContainer.PinnedHandle).release()
fun androidx.compose.runtime.MutableIntState.i(value: Int) { intValue = value }
fun androidx.compose.runtime.MutableIntState.g(): Int = intValue
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias j = androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue.a: androidx.compose.runtime.collection.MutableVector<Any?>
    get() = androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue::class.java.getDeclaredField("requests").apply { isAccessible = true }.get(this) as androidx.compose.runtime.collection.MutableVector<Any?>
fun androidx.compose.runtime.collection.MutableVector<Any?>.n(element: Any?) = remove(element)
/** String concatenation. */
fun o_2.A(first: String, second: Any?): String = first + second
