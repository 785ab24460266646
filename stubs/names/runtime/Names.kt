// Hands on to androidx.compose.runtime (Compose 1.7.6): the Composer, its groups and remembered values,
// state and its policy, under the names the archive and critical alert settings screens use.
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias ComposeContext = Composer
typealias ComposeContextImpl = Composer
typealias Recorder = Composer
typealias RecorderImpl = Composer
typealias ComposerHandle = Composer
typealias ComposerState = Composer
typealias MutableValue = MutableState<Any?>
typealias ValueHolder = State<Any?>

fun Composer.isSkipping(): Boolean = skipping

fun Composer.beginRestart(key: Int): Composer = startRestartGroup(key)
fun Composer.endRestart(): ScopeUpdateScope? = endRestartGroup()
fun Composer.beginReplace(key: Int) = startReplaceGroup(key)
/** Ends the current group: a node when [isNode], else a replaceable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.end(isNode: Boolean) = endGroup(isNode)
fun Composer.beginNode() = startReusableNode()
fun Composer.remembered(): Any? = rememberedValue()
fun Composer.remember(value: Any?) = updateRememberedValue(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
fun Composer.skipping(): Boolean = skipping
fun Composer.skipToEnd() = skipToGroupEnd()
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
val Composer.compoundKey: Int get() = compoundKeyHash

/** The restart lambda of a scope, set through updateScope. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

object Slots {
    val empty: Any? = Composer.Empty
}

object Policy {
    val structural: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object RuntimeKit {
    fun mutable(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
    fun <T, V> update(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
}

object Updaters {
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = RuntimeKit.update(composer, value, block)
}

typealias ValueState = MutableState<Any?>
typealias FrameClock = androidx.compose.runtime.MonotonicFrameClock
typealias RecomposerCore = androidx.compose.runtime.Recomposer
typealias SnapshotObserver = (Any) -> Unit
/** BroadcastFrameClock's FrameAwaiter (private to the library): what waits for the next frame. */
typealias FrameAwaiter = Any

fun Composer.startGroup(key: Int) = startReplaceGroup(key)
object ChangedFlags {
    fun update(flags: Int): Int = P.e_2.Z(flags)
}
typealias RotationState = androidx.compose.runtime.MutableFloatState
fun androidx.compose.runtime.MutableFloatState.update(value: Float) { floatValue = value }
