// Hands on to androidx.compose.runtime (Compose 1.7.6): the Composer, its remembered-value and group
// calls, state holders and effects, under the names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(InternalComposeApi::class)

package P

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

typealias n_2 = Composer
typealias r = Composer
typealias Y0_2 = MutableState<Any?>
typealias d0_2 = SnapshotMutableState<Any?>
typealias A_2 = CompositionScopedCoroutineScopeCanceller

/**
 * [value] as a T without a runtime check of its function arity: a composable lambda implements
 * several function arities, which a checked cast to one of them rejects.
 */
fun <T> unchecked(value: Any?): T = value as T

/** Runs [content] with [composer] passed explicitly, as decompiled callers do. */
fun <R> composeWith(composer: Composer, content: @Composable () -> R): R =
    (content as (Composer, Int) -> R)(composer, 0)

fun Composer.T(key: Int): Composer = startRestartGroup(key)
fun Composer.r(): ScopeUpdateScope? = endRestartGroup()
fun Composer.R(key: Int) = startReplaceGroup(key)
/** Ends the current group: a node when [isNode], else a replaceable group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.x(): Boolean = skipping
fun Composer.L() = skipToGroupEnd()
fun Composer.N() = startDefaults()
fun Composer.q() = endDefaults()
fun Composer.w(): Boolean = defaultsInvalid
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun Composer.G(): Any? = rememberedValue()
fun Composer.b0(value: Any?) = updateRememberedValue(value)
fun Composer.V() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.e0() = useNode()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
val Composer.O: Boolean get() = inserting
val Composer.P_3: Int get() = compoundKeyHash

/** The restart lambda of a scope, set through updateScope. */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

val CompositionScopedCoroutineScopeCanceller.a: CoroutineScope get() = coroutineScope

object m_2 {
    val a: Any? = Composer.Empty
}

object X_2 {
    val p: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
    val g: SnapshotMutationPolicy<Any?> = referentialEqualityPolicy()
}

object e_2 {
    fun y(message: String): Nothing = androidx.compose.runtime.composeRuntimeError(message)
    fun N(value: Any?, policy: SnapshotMutationPolicy<Any?>): MutableState<Any?> = mutableStateOf(value, policy)
    fun M(value: Int): MutableIntState = mutableIntStateOf(value)
    fun E(policy: SnapshotMutationPolicy<Any?>, calculation: () -> Any?): State<Any?> = derivedStateOf(policy, calculation)
    fun <T, V> U(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)
    fun f(composer: Composer, key: Any?, block: Any) =
        composeWith(composer) { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    fun Q(value: Any?, composer: Composer): State<Any?> = composeWith(composer) { rememberUpdatedState(value) }
    fun w(flow: StateFlow<Any?>, composer: Composer): State<Any?> = composeWith(composer) { flow.collectAsState() }
    /**
     * The changed and defaults flags are not read: initial is always used as given, and a null
     * context takes EmptyCoroutineContext, which is the library's default.
     */
    fun v(flow: Flow<Any?>, initial: Any?, context: kotlin.coroutines.CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<Any?> =
        composeWith(composer) { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }
    fun A(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
    fun Z(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

typealias z0 = androidx.compose.runtime.Recomposer
typealias H_2 = State<Any?>

/** Recomposer's private stateLock, _state, snapshotInvalidations and deriveStateLocked(), through reflection. */
val z0.b: Any get() = z0::class.java.getDeclaredField("stateLock").apply { isAccessible = true }.get(this)
val z0.r_2: kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>
    get() = z0::class.java.getDeclaredField("_state").apply { isAccessible = true }.get(this) as kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>
val z0.g: androidx.collection.MutableScatterSet<Any>
    get() = z0::class.java.getDeclaredField("snapshotInvalidations").apply { isAccessible = true }.get(this) as androidx.collection.MutableScatterSet<Any>
/**
 * Method.invoke wraps any exception that deriveStateLocked throws in an InvocationTargetException,
 * whereas a direct call inside Recomposer throws the exception as it is.
 */
fun z0.t(): kotlinx.coroutines.CancellableContinuation<Unit>? =
    z0::class.java.getDeclaredMethod("deriveStateLocked").apply { isAccessible = true }.invoke(this) as kotlinx.coroutines.CancellableContinuation<Unit>?
/** The state's value setter, as Java calls it. */
fun <T> SnapshotMutableState<T>.setValue(value: T) { this.value = value }
/** The state's value, as a Java caller reads and writes it. */
fun androidx.compose.runtime.State<Any?>.getValue(): Any? = value
fun androidx.compose.runtime.MutableState<Any?>.setValue(value: Any?) { this.value = value }
typealias g0_2 = androidx.compose.runtime.MutableFloatState
fun androidx.compose.runtime.MutableFloatState.i(value: Float) { floatValue = value }
typealias w_2 = androidx.compose.runtime.ControlledComposition
fun androidx.compose.runtime.ControlledComposition.x(value: Any?) = recordWriteOf(value!!)

/** Starts a node group (key 125, kind 1), as ComposeNode does; the node is then expected. */
fun Composer.M(key: Int, kind: Int, objectKey: Any?, data: Any?) = startNode()
/** The node-expected flag, which [M] has set through startNode. */
var Composer.q: Boolean
    get() = throw UnsupportedOperationException("write-only")
    set(value) {}
fun e_2.I() = androidx.compose.runtime.invalidApplier()
fun e_2.L(value: Float): androidx.compose.runtime.MutableFloatState = androidx.compose.runtime.mutableFloatStateOf(value)
fun androidx.compose.runtime.MutableFloatState.g(): Float = floatValue
fun e_2.c(key1: Any?, key2: Any?, effect: Any, composer: Composer) = composeWith(composer) {
    androidx.compose.runtime.DisposableEffect(key1, key2, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
}
fun e_2.d(key: Any?, effect: Any, composer: Composer) = composeWith(composer) {
    androidx.compose.runtime.DisposableEffect(key, effect as androidx.compose.runtime.DisposableEffectScope.() -> androidx.compose.runtime.DisposableEffectResult)
}
fun e_2.g(key1: Any?, key2: Any?, block: Any, composer: Composer) =
    composeWith(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
/** CompositionLocalProvider(value, content). */
fun e_2.a(value: androidx.compose.runtime.ProvidedValue<*>, content: Any?, composer: Composer, changed: Int) =
    composeWith(composer) { androidx.compose.runtime.CompositionLocalProvider(value, content = content as @Composable () -> Unit) }
/** derivedStateOf(calculation). */
fun e_2.F(calculation: () -> Any?): State<Any?> = derivedStateOf(calculation)
/** startReplaceableGroup(key), the group key 1.0 libraries inlined (remember, ConstraintLayout). */
fun Composer.S(key: Int) = startReplaceableGroup(key)
