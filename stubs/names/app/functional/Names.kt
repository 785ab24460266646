// Hands on to the libraries whose lambdas R8 merged into DispatchLambda (Compose 1.7.6 foundation, ui, runtime and
// material3, DataStore, OkHttp, kotlinx.serialization, navigation): the members it reads under the names the
// decompiled code uses; private ones through reflection (app.compose.content's hidden, hide and callHidden); and
// LazyListState's prefetch strategy's nested item count, private to foundation and read by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.functional

import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListPrefetchStrategy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.compose.content.callHidden
import app.compose.content.hidden
import app.compose.content.hide

// kind 0: LazyListState's scroll.
typealias ScrollOffsetProvider = LazyListState
internal typealias ScrollLayout = LazyListMeasureResult
var LazyListState.pendingScroll: Float get() = hidden("scrollToBeConsumed") as Float; set(value) = hide("scrollToBeConsumed", value)
val LazyListState.layoutInfoState: MutableState<Any?> get() = hidden("layoutInfoState") as MutableState<Any?>
internal val LazyListState.secondaryLayout: LazyListMeasureResult? get() = hidden("postLookaheadLayoutInfo") as LazyListMeasureResult?
val LazyListState.isLookingAhead: Boolean get() = hidden("hasLookaheadPassOccurred") as Boolean
internal fun LazyListState.applyLayout(result: LazyListMeasureResult, isLookahead: Boolean, visibleItemsStayedTheSame: Boolean) =
    applyMeasureResult(result, isLookahead, visibleItemsStayedTheSame)
/** The measurement scope invalidator's state (ObservableScopeInvalidator.invalidateScope sets it to Unit). */
val LazyListState.scrollEventState: MutableState<Unit> get() = hidden("measurementScopeInvalidator") as MutableState<Unit>
fun LazyListState.notifyScrolled(delta: Float, layout: Any?) { callHidden("notifyPrefetchOnScroll", delta, layout) }
val LazyListState.remeasurement: androidx.compose.ui.layout.Remeasurement? get() = hidden("remeasurement") as androidx.compose.ui.layout.Remeasurement?
fun androidx.compose.ui.layout.Remeasurement.k() = forceRemeasure()
fun LazyListState.currentLayout(): Any? = layoutInfoState.value
internal fun LazyListMeasureResult.tryScrollBy(delta: Int, updateAnimations: Boolean): Boolean = tryToApplyScrollWithoutRemeasure(delta, updateAnimations)
fun LazyListState.canScrollForward(): Boolean = canScrollForward
fun LazyListState.canScrollBackward(): Boolean = canScrollBackward

// kinds 13 and 20: a text input's and a value's handler.
fun ((androidx.compose.ui.text.input.TextFieldValue) -> Unit).handle(value: androidx.compose.ui.text.input.TextFieldValue) = invoke(value)
fun ((Any?) -> Unit).accept(value: Any?) = invoke(value)

// kind 3: the phone number step's arguments, as the navArgs lazy holds them.
val app.ui.onboarding.RegisterPhoneNumberOnBoardingFragmentArgs.value get() = this

// kind 5: DataStoreImpl's in-memory cache and storage connection.
internal typealias StorageCache = androidx.datastore.core.DataStoreInMemoryCache<Any?>
internal val androidx.datastore.core.DataStoreImpl<Any?>.updates get() = hidden("inMemoryCache") as androidx.datastore.core.DataStoreInMemoryCache<Any?>
internal fun androidx.datastore.core.DataStoreInMemoryCache<Any?>.publish(state: androidx.datastore.core.State<Any?>) = tryUpdate(state)
internal val androidx.datastore.core.DataStoreImpl<Any?>.connection get() = hidden("storageConnectionDelegate") as Lazy<androidx.datastore.core.StorageConnection<Any?>>

// kind 10: the cursor handle's semantics.
fun androidx.compose.foundation.text.selection.OffsetProvider.a(): Long = provide().packedValue

// kind 11: LayoutCoordinates.isAttached and transformFrom.
fun androidx.compose.ui.layout.LayoutCoordinates.I(): Boolean = isAttached
fun androidx.compose.ui.layout.LayoutCoordinates.g(source: androidx.compose.ui.layout.LayoutCoordinates, matrix: FloatArray) =
    transformFrom(source, androidx.compose.ui.graphics.Matrix(matrix))

// kind 14: a typeface request resolved by FontFamilyResolverImpl (its private resolve).
internal val androidx.compose.ui.text.font.TypefaceRequest.weight get() = fontWeight
internal val androidx.compose.ui.text.font.TypefaceRequest.style get() = fontStyle
internal val androidx.compose.ui.text.font.TypefaceRequest.synthesis get() = fontSynthesis
internal val androidx.compose.ui.text.font.TypefaceRequest.cacheKey get() = resourceLoaderCacheKey
internal fun androidx.compose.ui.text.font.FontFamilyResolverImpl.resolve(request: androidx.compose.ui.text.font.TypefaceRequest) =
    callHidden("resolve", request) as androidx.compose.runtime.State<Any>

// kind 15: OkHttp's DiskLruCache journal flag.
var okhttp3.internal.cache.DiskLruCache.journalErrors: Boolean get() = hidden("hasJournalErrors") as Boolean; set(value) = hide("hasJournalErrors", value)

// kinds 17 and 22: serial descriptors' element names and descriptors.
val kotlinx.serialization.descriptors.SerialDescriptor.elementNames: Array<String> get() = hidden("elementNames") as Array<String>
val kotlinx.serialization.descriptors.SerialDescriptor.elementDescriptors: Array<kotlinx.serialization.descriptors.SerialDescriptor>
    get() = hidden("elementDescriptors") as Array<kotlinx.serialization.descriptors.SerialDescriptor>
fun kotlinx.serialization.descriptors.SerialDescriptor.serialName(): String = serialName
val kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.e: Array<String> get() = hidden("names") as Array<String>
fun kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.h(index: Int) = getElementDescriptor(index)

// kind 19: Recomposer's runner job, state and work.
val androidx.compose.runtime.Recomposer.stateLock: Any get() = hidden("stateLock")!!
val androidx.compose.runtime.Recomposer.runnerJob: kotlinx.coroutines.Job? get() = hidden("runnerJob") as kotlinx.coroutines.Job?
val androidx.compose.runtime.Recomposer.stateFlow get() = hidden("_state") as kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>
/**
 * Assigns the state outright, unlike kotlinx.coroutines' MutableStateFlow.update, which takes a
 * function of the current value and retries it until compareAndSet succeeds, so a concurrent write
 * between read and store is not guarded against here.
 */
fun kotlinx.coroutines.flow.MutableStateFlow<androidx.compose.runtime.Recomposer.State>.update(state: androidx.compose.runtime.Recomposer.State) { value = state }
var androidx.compose.runtime.Recomposer.waitingWork: Any? get() = hidden("workContinuation"); set(value) = hide("workContinuation", value)
var androidx.compose.runtime.Recomposer.closeCause: Throwable? get() = hidden("closeCause") as Throwable?; set(value) = hide("closeCause", value)
/** The running recomposers (Recomposer's private static), read for the class's initialisation. */
val androidx.compose.runtime.Recomposer.Companion.sharedState: Any? get() = androidx.compose.runtime.Recomposer::class.java.getDeclaredField("_runningRecomposers").apply { isAccessible = true }.get(null)
fun kotlinx.coroutines.Job.onCompletion(handler: (Any?) -> Any?) = invokeOnCompletion { handler(it) }

// kind 24: LayoutNode.density.
internal fun androidx.compose.ui.node.LayoutNode.W(density: androidx.compose.ui.unit.Density) { this.density = density }

// kind 25: NavDeepLink's argument names.
val androidx.navigation.NavDeepLink.pathArguments: List<String> get() = hidden("pathArgs") as List<String>
val androidx.navigation.NavDeepLink.queryParameters: Lazy<Map<String, Any>> get() = hidden("queryArgsMap\$delegate") as Lazy<Map<String, Any>>
val androidx.navigation.NavDeepLink.fragmentArguments: Lazy<List<String>> get() = hidden("fragArgs\$delegate") as Lazy<List<String>>
val Any.argumentNames: List<String> get() = hidden("arguments") as List<String>

// kind 27: SaveableStateHolderImpl's parent registry.
val Any.registry: androidx.compose.runtime.saveable.SaveableStateRegistry? get() = hidden("parentSaveableStateRegistry") as androidx.compose.runtime.saveable.SaveableStateRegistry?
fun androidx.compose.runtime.saveable.SaveableStateRegistry.canSave(value: Any?): Boolean = canBeSaved(value!!)

// kind 28: SnapshotStateObserver's current scope map.
val androidx.compose.runtime.snapshots.SnapshotStateObserver.lock: Any get() = hidden("observedScopeMaps")!!
val androidx.compose.runtime.snapshots.SnapshotStateObserver.activeScopeMap: Any? get() = hidden("currentMap")
val Any.currentScope: Any? get() = hidden("currentScope")
val Any.currentToken: Int get() = hidden("currentToken") as Int
var Any.currentReads: androidx.collection.MutableObjectIntMap<Any>? get() = hidden("currentScopeReads") as androidx.collection.MutableObjectIntMap<Any>?
    set(value) = hide("currentScopeReads", value)
val Any.scopeReads: androidx.collection.MutableScatterMap<Any, Any> get() = hidden("scopeToValues") as androidx.collection.MutableScatterMap<Any, Any>
fun Any.recordRead(value: Any?, token: Int, scope: Any, reads: Any) { callHidden("recordRead", value, token, scope, reads) }

// The default kind: a sheet's predictive back scale on its layer.
val androidx.compose.animation.core.Animatable<*, *>.currentValue: () -> Any? get() = { value }
/**
 * Only scaleY changes; scaleX keeps whatever value the layer already had, so the scale acts on the
 * vertical axis alone.
 */
fun androidx.compose.ui.graphics.GraphicsLayerScope.setScale(scale: Float) { scaleY = scale }
fun androidx.compose.ui.graphics.GraphicsLayerScope.setPivot(origin: Long) { transformOrigin = androidx.compose.ui.graphics.TransformOrigin(origin) }

val LazyListState.prefetch: LazyListPrefetchStrategy
    get() = LazyListState::class.java.getDeclaredField("prefetchStrategy").apply { isAccessible = true }.get(this) as LazyListPrefetchStrategy

/** The default strategy's nested prefetch item count. */
val LazyListPrefetchStrategy.itemCount: Int
    get() = javaClass.getDeclaredField("nestedPrefetchItemCount").apply { isAccessible = true }.getInt(this)
